package com.calrizo.backup.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.backup.BackupSetupViewModel
import app.backup.BackupStatusViewModel
import app.explorer.intent.ResourceAware
import app.binding.BaseBackupProgressBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import app.explorer2.ExplorerBaseFragment
import extensions.onClick
import kotlinx.coroutines.flow.onEach
import app.backup.ui.BackupInProgressViewModelLazy
import app.backup.ui.BackupProgressCollector
import screenparts.BackupSetupViewModelLazy
import app.backup.ui.BackupStateVisibilityCollector
import app.backup.ui.BackupStatusBinder
import app.backup.ui.FragmentSelfGetter
import app.backup.ui.ResumedLaunchCoroutine
import app.backup.ui.ResumedSectionStateCollector
import app.backup.ui.ResumedStateCoroutine
import screenparts.ScreenCallback
import screenparts.SharedOwnerGetter
import app.backup.ui.StartedLaunchCoroutine
import viewmodels.ViewModelKind

/**
 * Section showing a running backup. backupViewModel belongs to this fragment, while
 * progressViewModel is resolved through SharedOwnerGetter.
 */
class BackupInProgressSection : ExplorerBaseFragment() {

  lateinit var binding: BaseBackupProgressBinding

  /**
   * Unsynchronized lazy; it is read only from this fragment's lifecycle callbacks here.
   */
  val backupViewModel: BackupStatusViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    BackupInProgressViewModelLazy(this, null, ViewModelKind.DEFAULT, FragmentSelfGetter(this), null),
  )

  val progressViewModel: BackupSetupViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    BackupSetupViewModelLazy(this, null, SharedOwnerGetter(this), null, null),
  )

  override fun getPresenter(): ResourceAware = backupViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Not attached to the container; the returned root is attached by the fragment host.
    binding = BaseBackupProgressBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.viewBackupButton.onClick(ScreenCallback(0, this))
    // Every collector and coroutine below uses viewLifecycleOwner's scope. They stop when the view
    // is destroyed and start again when it is recreated, while the fragment itself may survive.
    f_2.Q(backupViewModel.progressEvents.onEach(BackupProgressCollector(this, null)), viewLifecycleOwner.lifecycleScope)

    d_2.G(viewLifecycleOwner.lifecycleScope, null, 0, ResumedLaunchCoroutine(this, null), 3)

    d_2.G(viewLifecycleOwner.lifecycleScope, null, 0, StartedLaunchCoroutine(this, null), 3)

    d_2.G(viewLifecycleOwner.lifecycleScope, null, 0, ResumedStateCoroutine(this, null), 3)

    f_2.Q(progressViewModel.statusEvents.onEach(BackupStatusBinder(this, null)), viewLifecycleOwner.lifecycleScope)

    f_2.Q(
      f_2.c0(progressViewModel.visibilityState).onEach(BackupStateVisibilityCollector(this, null)),
      viewLifecycleOwner.lifecycleScope,
    )

    d_2.G(viewLifecycleOwner.lifecycleScope, null, 0, ResumedSectionStateCollector(this, null), 3)
  }

}
