/*
 * Setup screen for mobile backup. It collects the setup view model's event flow and a folder
 * result passed back through the navigation back stack, then starts the setup coroutine. Three
 * activity-result launchers send their results to BackupPermissionResultHandler with indexes 0 to
 * 2. checkPermissions chooses between the view model's intro step and its second step.
 */
package com.calrizo.backup.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.backup.BackupSetupViewModel as BackupConfigureViewModel
import app.backup.screenSetupCoroutine
import app.explorer.intent.ResourceAware
import app.binding.BaseBackupStatusBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import app.ui.events.ViewEffect
import app.explorer2.ExplorerBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import app.backup.ui.BackupPermissionResultHandler
import app.backup.ui.BackupViewModelInitializer
import app.backup.ui.CallbackAdapter
import app.backup.ui.ConfigureStateObserver
import app.backup.ui.FragmentProvider
import app.backup.ui.FolderResultCallback
import org.koin.androidx.viewmodel.scope.emptyState

/**
 * Screen that configures the mobile backup.
 */
class MobileBackupConfigureScreen : ExplorerBaseFragment() {

  lateinit var binding: BaseBackupStatusBinding

  /**
   * The field is declared as ViewEffect but cast to the setup view model wherever its flows or
   * coroutines are used, so any other instance type fails at those casts.
   */
  val viewModel: ViewEffect by lazy(
    LazyThreadSafetyMode.NONE,
    BackupViewModelInitializer(this, null, emptyState(), FragmentProvider(this), null) as () -> ViewEffect,
  )

  /**
   * registerForActivityResult must be called while the fragment is still being created, and field
   * initializers meet that rule.
   */
  @JvmField val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult(), BackupPermissionResultHandler(this, 0))
  @JvmField val documentLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(RequestMultiplePermissions(), BackupPermissionResultHandler(this, 1))
  @JvmField val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult(), BackupPermissionResultHandler(this, 2))

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = BaseBackupStatusBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (
      (viewModel as BackupConfigureViewModel).eventFlow.onEach(ConfigureStateObserver(this, null) as suspend (Any?) -> Unit)
      ).launchIn(viewLifecycleOwner.lifecycleScope,
    )

    // A string result set under this key in the current back stack entry's saved state arrives
    // here, observed for the view's lifetime; with no current entry, nothing is observed.
    findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
      savedStateHandle.getLiveData<String>("target_data_from_action_class")
        .observe(viewLifecycleOwner, CallbackAdapter(0, FolderResultCallback(this)))
    }

    val configureViewModel = viewModel as BackupConfigureViewModel
    // Setup runs in viewModelScope, so it continues across view recreation until the view model is
    // cleared.
    configureViewModel.viewModelScope.launch { configureViewModel.screenSetupCoroutine() }
  }

  override fun getPresenter(): ResourceAware = viewModel

  /**
   * Shows the rationale when any of the given permissions needs one, otherwise moves on to the next step.
   */
  fun checkPermissions(permissionList: ArrayList<String>) {
    val configureViewModel = viewModel as BackupConfigureViewModel
    // Example: for [A, B] where only B needs a rationale, any is true and the intro step is
    // chosen; an empty list matches nothing and goes to the second step, as does a permission
    // never asked before, for which shouldShowRequestPermissionRationale returns false.
    if (permissionList.any { shouldShowRequestPermissionRationale(it) }) {
      configureViewModel.viewModelScope.launch(Dispatchers.Default) { configureViewModel.navigateToIntro() }
      return
    }
    configureViewModel.viewModelScope.launch(Dispatchers.Default) { configureViewModel.navigateToSecondStep() }
  }

  companion object {
    /** Read by the screen's callbacks as the decompiled code did (a class-initialising read; the value is unused). */
    const val DEFAULT_ID = 0
  }
}
