/*
 * Home screen activity: onCreate binds the layout and toolbar, subscribes collectors to the
 * explorer view model's flows, hands navigation setup to runWhenStarted, then launches the view
 * model's startup routine. The options menu is the shared search menu plus items added by
 * DashboardTabs.addLeftovers, and each selected item is dispatched to a MessageHandler in the view
 * model's scope. The nav controller is created lazily and exposed to other code through
 * navControllerOf.
 */
package com.calrizo.dashboard.ui.activity

import app.backup.ui.DeferredAction
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.search2.UploadServiceActivity
import com.calrizo.R
import dashboard.ui.MenuEventCollector
import dashboard.ui.MessageBoxCollector
import dashboard.ui.NavEventCollector
import dashboard.NavStateProvider
import dashboard.StateCollector
import dashboard.ui.ThemeTintUpdater
import dashboard.ViewModelCollector
import app.binding.MainBaseBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.brand2.BrandThemer
import app.files.ui.runWhenStarted
import app.navigation.ExplorerViewModel
import authenticator.AccountSessionManager as SessionManager
import com.calrizo.core.ui.activity.onEach

class HomeDashboardActivity : UploadServiceActivity() {

    val viewModel: ExplorerViewModel by viewModel()
    /**
     * Assigned in onCreate; the toolbar and menu code read it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBaseBinding
    val toolbarHelper: BrandThemer by inject()
    private val sessionManager: SessionManager by inject()

    /**
     * Built on first read, through navControllerOf for instance, by NavStateProvider with argument
     * 0.
     */
    private val navController: NavController by lazy(NavStateProvider(this, 0))

    /** The account's tabs that the bottom navigation has no room for (options menu). */
    var leftoverTabs: List<tabs.Tab2> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_dashboard)
        setSupportActionBar(binding.toolbar)

        // launchIn on lifecycleScope keeps these collectors running from creation until destroy,
        // even while stopped; only the launchWhenStarted block pauses below STARTED.
        viewModel.uiState.onEach(StateCollector(this, null)).launchIn(lifecycleScope)

        viewModel.navigationEvents.onEach(NavEventCollector(this, null)).launchIn(lifecycleScope)

        viewModel.menuState.onEach(MenuEventCollector(this, null)).launchIn(lifecycleScope)

        lifecycleScope.launchWhenStarted(ViewModelCollector(this, null))

        viewModel.themeEvents.onEach(ThemeTintUpdater(this, null)).launchIn(lifecycleScope)

        viewModel.messages.onEach(MessageBoxCollector(this, null)).launchIn(lifecycleScope)

        val navBinder = NavStateProvider(this, 1)
        runWhenStarted(this) { navBinder.invoke() }

        val homeViewModel = viewModel
        // A null intent and a missing extra both give false.
        val appLanguageChanged = intent?.getBooleanExtra("has_app_language_changed", false) ?: false
        val extras = intent?.extras
        // Runs in viewModelScope, so activity destruction does not cancel it; each onCreate,
        // including after recreation, launches it again.
        homeViewModel.viewModelScope.launch {
            homeViewModel.runStartup(appLanguageChanged = appLanguageChanged, bundle = extras)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.search_global_menu, menu)
        dashboard.DashboardTabs.addLeftovers(this, menu)
        runWhenStarted(this) { DeferredAction(4, this, menu).invoke() }
        toolbarHelper.run {
            tintMenuIcons(binding.toolbar)
        }
        // Returning true lets the menu be shown; tinting runs after all items are in place.
        return true
    }

    /** A selected menu item (a leftover tab and the like) is handled in the view model's scope. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The launch returns at once, so handling finishes after this method has returned super's
        // result.
        viewModel.viewModelScope.launch(block = app.navigation.MessageHandler(item.itemId, viewModel))
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Kept for the callers that read it before the view model; the dashboard starts no
         * activity for a result, so it holds no request code.
         */
        const val requestCode: Int = 0

        /** The NavController of the dashboard's nav host. */
        @JvmStatic
        fun navControllerOf(activity: HomeDashboardActivity): NavController = activity.navController
    }
}
