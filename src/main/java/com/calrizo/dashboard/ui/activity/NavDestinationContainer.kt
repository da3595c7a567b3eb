/*
 * Activity that fills in CoreBaseActivity's hooks: it supplies the view model, nav controller and
 * back-press callback, sets the content view from a given layout id, and configures the toolbar
 * and options menu. showErrorMessage must run before initViews, initObservers and
 * onCreateOptionsMenu, since they all read the binding it assigns.
 */
package com.calrizo.dashboard.ui.activity

import android.view.Menu
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import app.search2.BackPressCallback
import app.search2.ClickHandler
import media.cast.CastManager.setupMediaRouteButton
import com.calrizo.R
import com.calrizo.core.ui.activity.CoreBaseActivity
import dashboard.DestinationProvider
import app.binding.ToolbarBaseBinding
import app.explorer3.BaseExplorerViewModel
import app.navigation.ScreenViewModel
import org.koin.android.ext.android.inject
import app.brand2.BrandThemer

class NavDestinationContainer : CoreBaseActivity() {

    val navigationState = lazy(DestinationProvider(this, 0))
    /**
     * Both lazies wrap DestinationProvider, with arguments 0 and 1; only destinationState backs
     * getNavController.
     */
    val destinationState: Lazy<NavController> = lazy(DestinationProvider(this, 1))

    /**
     * Koin resolves ScreenViewModel on the first getViewModel call, which returns it as a
     * BaseExplorerViewModel.
     */
    val explorerViewModel: Lazy<BaseExplorerViewModel> = inject<ScreenViewModel>()

    override fun getViewModel(): BaseExplorerViewModel = explorerViewModel.value
    lateinit var binding: ToolbarBaseBinding
    private val toolbarHelper: BrandThemer by inject()

    /**
     * One instance, created with the activity, is returned on every getBackPressedDispatcher call.
     */
    private val backPressedCallback = BackPressCallback(this, 3)

    override fun getBackPressedDispatcher(): OnBackPressedCallback {
        return backPressedCallback
    }

    override fun getNavController() = destinationState.value

    override fun showErrorMessage(layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarHelper.run { tintToolbar(binding.toolbar, brandManager.brandInfo.color) }
    }

    override fun initObservers() {
        binding.toolbar.setNavigationOnClickListener(ClickHandler(10, this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.search_global_menu, menu)
        setupMediaRouteButton(this, menu)
        toolbarHelper.run {
            tintMenuIcons(binding.toolbar)
        }
        return true
    }
}
