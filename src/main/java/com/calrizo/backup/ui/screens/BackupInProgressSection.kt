/*
 * Fills the progress section of its parent screen. It reads two view models: its own, from
 * BackupInProgressViewModelLazy, and the parent MobileBackupScreen's status model, which also
 * serves as presenter. On view creation it starts collectors in the view lifecycle scope. Some run
 * for the whole view lifetime, and two restart on every resume through repeatOnLifecycle and are
 * cancelled on pause.
 */
package com.calrizo.backup.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.backup.BackupViewModel
import app.backup.BackupStatusViewModel
import app.explorer.intent.ResourceAware
import app.binding.BaseBackupProgressBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.backup.ui.BackupEventCollector2
import app.backup.ui.FileSelectionHandler
import app.backup.ui.SectionFlowCollector
import app.explorer2.ExplorerBaseFragment
import kotlinx.coroutines.flow.onEach
import app.backup.ui.BackupInProgressViewModelLazy
import app.backup.ui.BackupStateVisibilityCollector
import app.backup.ui.BackupStatusBinder
import app.backup.ui.FragmentSelfGetter
import app.backup.ui.ResumedSectionStateCollector
import app.backup.showFileErrorCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import utils.setOnSafeClickListener

class BackupInProgressSection : ExplorerBaseFragment() {

  lateinit var binding: BaseBackupProgressBinding

  val progressViewModel: BackupViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    BackupInProgressViewModelLazy(this, null, FragmentSelfGetter(this), null, null) as () -> BackupViewModel,
  )

  /** The status screen's view model (MobileBackupScreen's, whose layout holds this section): the backup work's state and progress. */
  val backupViewModel: BackupStatusViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    { (requireParentFragment() as MobileBackupScreen).viewModel },
  )

  /**
   * Reading backupViewModel throws when the section has no parent fragment, and its cast fails
   * when the parent is not a MobileBackupScreen.
   */
  override fun getPresenter(): ResourceAware = backupViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The view is inflated without being attached; returning its root lets the fragment attach it
    // to the container.
    binding = BaseBackupProgressBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This collector lives as long as the view and ends with it, not when the fragment only
    // pauses.
    backupViewModel.progressEvents.onEach(FileSelectionHandler(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)

    // Collection starts on each resume and is cancelled on pause, so progress bar states reach the
    // view only while it is resumed.
    viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.RESUMED) { progressViewModel.progressBarState.collect(BackupEventCollector2(this@BackupInProgressSection, 0)) } }

    viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.RESUMED) { SectionFlowCollector(this@BackupInProgressSection).collect() } }

    progressViewModel.pendingActionFlow.onEach(BackupStatusBinder(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)

    // receiveAsFlow hands each channel element to a single collector, so a value taken here is
    // consumed and is not delivered again to a recreated view.
    progressViewModel.uiFlow.receiveAsFlow().onEach(BackupStateVisibilityCollector(this, null) as suspend (Any?) -> Unit).launchIn(
      viewLifecycleOwner.lifecycleScope,
    )

    viewLifecycleOwner.lifecycleScope.launch(block = ResumedSectionStateCollector(this, null))

    // The view-backup button: the device's backup folder in the file browser (found under the backup root first).
    binding.buttonAction?.setOnSafeClickListener { _: View -> backupViewModel.viewModelScope.launch(Dispatchers.Default) { showFileErrorCoroutine(backupViewModel) } }
  }

  companion object {
    /** Read by the section's collectors as the decompiled code did (a class-initialising read; the value is unused). */
    const val DEFAULT_ID = 0
  }
}
