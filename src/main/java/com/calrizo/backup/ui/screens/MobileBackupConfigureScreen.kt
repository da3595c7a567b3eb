package com.calrizo.backup.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import backupviewmodels.BackupConfigureViewModel
import app.backup.NavigateToIntroJob
import app.backup.NavigateToSecondStepJob
import backupviewmodels.PermissionRationaleJob
import app.explorer.intent.ResourceAware
import app.binding.BaseBackupStatusBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import app.ui.events.ViewEffect
import app.explorer2.ExplorerBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import app.backup.ui.BackupPermissionResultHandler
import app.backup.ui.BackupViewModelInitializer
import app.backup.ui.CallbackAdapter
import app.backup.ui.ConfigureStateObserver
import app.backup.ui.FragmentProvider
import screenparts.ScreenCallback
import viewmodels.ViewModelKind

/**
 * Screen that configures the mobile backup.
 */
class MobileBackupConfigureScreen : ExplorerBaseFragment() {

  lateinit var binding: BaseBackupStatusBinding

  val viewModel: ViewEffect by lazy(
    LazyThreadSafetyMode.NONE,
    BackupViewModelInitializer(this, null, ViewModelKind.DEFAULT, FragmentProvider(this), null),
  )

  /**
   * These initializers run at construction, before onCreate. Index 0, 1 or 2 tells the shared
   * handler which launcher returned.
   */
  val permissionLauncher: o_2 = c0(BackupPermissionResultHandler(this, 0), e.f_2()) as o_2
  val documentLauncher: o_2 = c0(BackupPermissionResultHandler(this, 1), e.d_2()) as o_2
  val settingsLauncher: o_2 = c0(BackupPermissionResultHandler(this, 2), e.f_2()) as o_2

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = BaseBackupStatusBinding.inflate(inflater, container, false)
    // Lets binding expressions that observe lifecycle-aware data update only while the view is
    // alive.
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    f_2.Q(
      (viewModel as BackupConfigureViewModel).configureEvents.onEach(ConfigureStateObserver(this, null)),
      viewLifecycleOwner.lifecycleScope,
    )

    // With no current back stack entry, no observer is attached. The observer is tied to the view
    // lifecycle, so it is added again with each new view.
    findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
      savedStateHandle.getLiveData<String>("target_data_from_action_class")
        .observe(viewLifecycleOwner, CallbackAdapter(0, ScreenCallback(1, this)))
    }

    val configureViewModel = viewModel as BackupConfigureViewModel
    // Launched every time the view is created, including on return from the back stack.
    d_2.G(configureViewModel.viewModelScope, null, 0, NavigateToIntroJob(configureViewModel, null), 3)
  }

  override fun getPresenter(): ResourceAware = viewModel

  /**
   * Shows the rationale when any of the given permissions needs one, otherwise moves on to the next step.
   */
  fun checkPermissions(permissionList: ArrayList<String>) {
    val configureViewModel = viewModel as BackupConfigureViewModel
    // One permission needing a rationale is enough to show it and skip the next step. An empty
    // list goes straight to the second step.
    if (permissionList.any { shouldShowRequestPermissionRationale(it) }) {
      // Both jobs run on Dispatchers.Default in the view model's scope, so they outlive this view.
      d_2.G(configureViewModel.viewModelScope, Dispatchers.Default, 0, PermissionRationaleJob(configureViewModel, null), 2)
      return
    }
    d_2.G(configureViewModel.viewModelScope, Dispatchers.Default, 0, NavigateToSecondStepJob(configureViewModel, null), 2)
  }
}
