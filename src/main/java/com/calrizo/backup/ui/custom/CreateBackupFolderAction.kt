/*
 * Dialog fragment for naming a new backup folder. Navigation arguments supply a request code that
 * onCreate stores in the view model, and createDialog inflates the text input and attaches button
 * and cancel listeners built with this fragment. While started, three view-model event flows are
 * collected under startJob. onDialogShown turns a shown-dialog id into view-model coroutines, and
 * id 2 is a second dialog built by createDialogById.
 */
package com.calrizo.backup.ui.custom

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import app.backup.BackupViewModel2
import app.backup.EmitDefaultEventJob
import app.backup.screenSequenceCoroutine
import app.backup.statusEmitCoroutine
import app.backup.RequestCodeSaver
import app.share.BaseDialogFragment
import app.binding.TextInputBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.launchIn
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.dialogs2.DialogFactory
import app.backup.folder.CreateFolderArgs
import app.backup.folder.CreateFolderArgumentsGetter
import app.backup.folder.CreateFolderCancelListener
import app.backup.folder.CreateFolderClickListener
import app.backup.folder.CreateFolderErrorCollector
import app.backup.folder.CreateFolderEventCollector
import app.backup.folder.CreateFolderFragmentGetter
import app.backup.folder.CreateFolderInputCollector
import app.backup.folder.CreateFolderViewModelFactory
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.scope.emptyState

/**
 * Dialog used to create a new backup folder.
 */
class CreateBackupFolderAction : BaseDialogFragment() {

  lateinit var binding: TextInputBinding

  private var startJob: Job? = null

  val parentViewModel: CreateFolderArgs by NavArgsLazy(CreateFolderArgs::class) { CreateFolderArgumentsGetter(this).invoke() as Bundle }

  /**
   * NONE skips locking, so the view model must first be read on one thread, here the main thread
   * where lifecycle callbacks run.
   */
  val viewModel: BackupViewModel2 by lazy(
    LazyThreadSafetyMode.NONE,
    CreateFolderViewModelFactory(this, null, emptyState(), CreateFolderFragmentGetter(this), null) as () -> BackupViewModel2,
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val viewModel = viewModel
    val requestCode = parentViewModel.requestCode
    // The save runs in viewModelScope, so it is cancelled only when the view model is cleared, not
    // when the fragment is destroyed.
    viewModel.viewModelScope.launch { RequestCodeSaver(viewModel, requestCode).save() }
  }

  override fun onStart() {
    super.onStart()

    // Every start adds collectors in the activity's scope under a job that is cancelled in onStop.
    val job = Job()
    // The job is kept so that onStop cancels exactly this start's collectors; a fresh Job on each
    // start means a stop-start cycle never launches into an already cancelled job.
    startJob = job
    viewModel.events.onEach(CreateFolderEventCollector(this, null) as suspend (Any?) -> Unit).launchIn(requireActivity().lifecycleScope + job)
    viewModel.inputEvents.onEach(CreateFolderInputCollector(this, null) as suspend (Any?) -> Unit).launchIn(requireActivity().lifecycleScope + job)
    viewModel.errorEvents.onEach(CreateFolderErrorCollector(this, null) as suspend (Any?) -> Unit).launchIn(requireActivity().lifecycleScope + job)
  }

  override fun onStop() {
    // Cancelling the parent job stops all three collectors, because each was launched as its child
    // through scope + job; setting the field to null turns a second stop into a no-op.
    startJob?.cancel()
    startJob = null
    super.onStop()
  }

  override fun onDialogShown(dialogId: Int) {
    val viewModel = viewModel
    binding.editText.text
    // Example: id 2, the dialog from createDialogById, runs only EmitDefaultEventJob;
    // BUTTON_POSITIVE (-1) launches both the status and the screen-sequence coroutines; any other
    // id, such as BUTTON_NEGATIVE, launches only the status one, and the two launches are
    // independent.
    if (dialogId == 2) {
      viewModel.viewModelScope.launch { EmitDefaultEventJob(viewModel).run() }
    } else {
      viewModel.viewModelScope.launch { viewModel.statusEmitCoroutine() }
      if (DialogInterface.BUTTON_POSITIVE == dialogId) {
        viewModel.viewModelScope.launch { viewModel.screenSequenceCoroutine() }
      }
    }
  }

  override fun createDialog(): Dialog {
    val inflater = LayoutInflater.from(requireContext())
    // binding is assigned here, and onDialogShown reads it, so this must run first; inflating with
    // a null parent leaves the root without layout params until the dialog takes it.
    binding = TextInputBinding.inflate(inflater, null, false)

    val builder = MaterialAlertDialogBuilder(requireContext())
    builder.setView(binding.root)
    builder.setTitle(viewModel.strings.getString(2132082884))
    // The second argument tells the shared listener instances apart: 0 and 1 here and 2 and 3 in
    // dialog 2, while the cancel listeners use 0 to 2.
    builder.setPositiveButton(viewModel.strings.getString(2132082879), CreateFolderClickListener(this, 0))
    builder.setNegativeButton(viewModel.strings.getString(2132082794), CreateFolderClickListener(this, 1))
    builder.setOnCancelListener(CreateFolderCancelListener(this, 0))
    return builder.create()
  }

  override fun createDialogById(id: Int): Dialog? =
    when (id) {
      // Only id 2 is built here; every other id goes to the base class.
      2 -> {
        val builder = DialogFactory.createBrandedBuilder(activity)
        builder.setTitle(viewModel.strings.getString(2132083100))
        builder.setMessage(viewModel.strings.getString(2132083099))
        builder.setPositiveButton(viewModel.strings.getString(2132082878), CreateFolderClickListener(this, 2))
        builder.setNegativeButton(viewModel.strings.getString(2132082794), CreateFolderClickListener(this, 3))
        builder.setOnCancelListener(CreateFolderCancelListener(this, 1))
        builder.create()
      }
      else -> super.createDialogById(id)
    }

  override fun createProgressDialog(): Dialog {
    val dialog = DialogFactory.createProgressDialog(requireContext(), viewModel.strings.getString(2132082887))
    // Because the dialog is cancelable, pressing back reaches CreateFolderCancelListener with
    // index 2.
    dialog.setCancelable(true)
    dialog.setOnCancelListener(CreateFolderCancelListener(this, 2))
    return dialog
  }

  companion object {
    /** The companion's marker, as the Java listeners read it. */
    const val DEFAULT_CODE = 0
    const val COMPANION_MARKER = 0
  }
}
