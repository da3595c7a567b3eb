/*
 * A dialog that drives a file upload from the upload view model's events. On first creation it
 * copies its navigation arguments into the view model's saved state and asks the view model to
 * handle the request. The view model replies through eventFlow, and handleEvent turns each event
 * into a document picker launch, a start of the upload service, or an error message box. onResult,
 * from OnResultListener, reloads the view model when request code 994 returns with RESULT_OK.
 */
package com.calrizo.filetransfer.ui.screens

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.navigation.ExplorerViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import uploadscreen.UploadManagerArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.share.OnResultListener
import app.ui.sync.UploadViewModel
import app.files.ui.OneShotValue
import app.files.ui.UploadIntents
import app.ui.support.MessageBoxFactory
import app.ui.sync.FileUploadRequest
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.sync.UploadErrorMessage
import app.ui.sync.UploadEventStarted
import uploadscreen.ActivityResultHandler

class UploadManager : DialogFragment(), OnResultListener {

    /**
     * Set in onCreate; before then, handleEvent's safe call would skip launching the picker.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Scoped to this dialog, while explorerViewModel below is shared by every fragment of the
     * hosting activity.
     */
    val viewModel: UploadViewModel by viewModel()

    private val explorerViewModel: ExplorerViewModel by activityViewModels()

    /**
     * Read lazily from the fragment's arguments, which are only accessed in saveAndRequestUpload.
     */
    private val args: UploadManagerArgs by navArgs()

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // Results registration must happen before the fragment is started, which is why it is done
        // in onCreate.
        ActivityResultContracts.StartActivityForResult()
            .also { contract: ActivityResultContracts.StartActivityForResult ->
                registerForActivityResult(contract, ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>).also { launcher: ActivityResultLauncher<Intent> ->
                    activityResultLauncher = launcher
                }
            }
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityResultContracts.RequestPermission()
                .also { registerForActivityResult(it) {} }
        }
    }

    override fun onCreateView(
        layout: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?,
    ): View? {
        // These use the fragment's scope, so they are cancelled when this fragment is
        // destroyed.
        viewModel.navigationFlowState.onEach { }.launchIn(lifecycleScope)
        viewModel.errorMessageFlow.onEach { }.launchIn(lifecycleScope)
        // Each emitted value goes to handleEvent, which expects a OneShotValue.
        viewModel.eventFlow.onEach { handleEvent(it) }.launchIn(lifecycleScope)

        viewModel.viewModelScope.launch { }

        // A null state means this is the first creation; after recreation the arguments are
        // already in the saved state and the request is not sent again.
        if (state == null) {
            viewModel.viewModelScope.launch { saveAndRequestUpload() }
        }
        return super.onCreateView(layout, parent, state)
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Any?) {
        // -1 is Activity.RESULT_OK, so a cancelled result with the same code does not reload.
        if (requestCode == 994 && -1 == resultCode) {
            viewModel.reload()
        }
    }

    /**
     * Keeps the screen's arguments in the view model's saved state, as SaveUploadStateCoroutine
     * does (left out of the build with RootFileCreator, which the camera-to-dialog destination
     * needs): the given root is the upload's target. Then asks for the upload.
     */
    private fun saveAndRequestUpload() {
        // The saved state handle keeps these values if the process is killed and the view model is
        // restored.
        viewModel.savedStateHandle["key_upload_request_code"] = args.requestCode
        viewModel.savedStateHandle["key_root_file"] = args.rootFile
        viewModel.savedStateHandle["key_incoming_destination_id"] = args.incomingDestination
        viewModel.savedStateHandle["key_photo_file_uri_camera_upload"] = args.photoFileUri
        viewModel.targetFile = args.rootFile
        // Called only after every argument is stored, so anything the view model reads during the
        // request belongs to this screen.
        viewModel.handleUploadRequest()
    }

    /**
     * One event of the upload view model: pick the files (any type, openable, several at once),
     * start the upload service with the picked files and their folder, or show why not.
     */
    private fun handleEvent(value: Any?) {
        // A value of any other type fails the cast. An event matching no branch is ignored, and
        // the dialog stays open.
        when (val event = (value as OneShotValue<*>).takeValue()) {
            UploadEventStarted -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.setType("*/*")
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activityResultLauncher?.launch(intent)
            }
            is FileUploadRequest -> {
                // The explorer view model is told after the service start and before the dialog
                // closes.
                UploadIntents.startUploadService(requireContext(), event.clipData, event.destination)
                explorerViewModel.afterUploadStarted()
                dismiss()
            }
            is UploadErrorMessage -> {
                // Shown on the activity's fragment manager, so the message box stays up after this
                // dialog dismisses itself on the next line.
                MessageBoxFactory.newInstance(event.titleRes, event.messageRes)
                    .show(requireActivity().supportFragmentManager, "Message Box")
                dismiss()
            }
        }
    }
}
