/*
 * Hosts the search screens in a navigation host fragment and wires them to RootFileViewModel. The
 * view model's event flow drives navigation and snackbars, and its error flow goes to
 * MessageDispatcher. Its channel flow feeds the search field through SearchFieldJob. The binding
 * is set only in showErrorMessage, so that must run before initViews, initObservers or any Error
 * event, or the lateinit access throws.
 */
package com.calrizo.core.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.binding.EditToolbarBinding
import app.explorer3.RootFileViewModel
import app.search2.BackPressCallback
import app.search2.SearchFieldJob
import com.google.android.material.snackbar.Snackbar
import com.calrizo.core.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchContainer : CoreBaseActivity() {
	private val rootFileViewModel: RootFileViewModel by viewModel()
	override fun getViewModel(): RootFileViewModel = rootFileViewModel
	/**
	 * Resolved on first use. The cast throws if the layout holding nav_host_fragment_main is not
	 * yet the content view.
	 */
	val navHostFragment by lazy {
		supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
	}
	private val hostNavController by lazy {
		navHostFragment.navController
	}
	override fun getNavController(): NavController = hostNavController
	private val backPressCallback = BackPressCallback(this, 0)
	override fun getBackPressedDispatcher(): OnBackPressedCallback = backPressCallback

	lateinit var binding: EditToolbarBinding

	override fun showErrorMessage(layoutRes: Int) {
		binding = app.binding.EditToolbarScreenBinding(null, layoutInflater.inflate(layoutRes, null).also { setContentView(it) })
	}

	override fun initViews() {
		setSupportActionBar(binding.toolbar3)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
	}

	override fun initObservers() {
		// Sends the up arrow through the same back handling as the system back key.
		binding.toolbar3.setNavigationOnClickListener {
			onBackPressedDispatcher.onBackPressed()
		}
		// The container's states (hint, focus, results shown) reach the search field.
		viewModel.channelFlow.onEach(SearchFieldJob(this, null) as suspend (Any?) -> Unit).launchIn(lifecycleScope)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Collected in lifecycleScope, so it keeps running until the activity is destroyed,
		// including while the activity is stopped.
		viewModel.eventFlow.onEach { event ->
			when (event) {
				is NavigateTo -> {
					navController.navigate(event.destinationId, event.args)
				}
				is Error -> Snackbar.make(binding.root,
					event.description, Snackbar.LENGTH_SHORT).show()
			}
		}.launchIn(lifecycleScope)

		viewModel.errorMessageFlow.onEach { errorEntity ->
			MessageDispatcher.handleError(this@SearchContainer, errorEntity)
		}.launchIn(lifecycleScope)
	}

	override fun onResume() {
		super.onResume()

		// Runs on every resume. It is launched in the view model's scope, so the call is not
		// cancelled if this activity is destroyed midway.
		viewModel.viewModelScope.launch {
			viewModel.sendNavigation()
		}
	}

	companion object
}
