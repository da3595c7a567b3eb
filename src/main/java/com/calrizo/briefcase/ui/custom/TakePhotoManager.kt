package com.calrizo.briefcase.ui.custom

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.di.fragments.PhotoCaptureCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.share.OnResultListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.explorer4.FolderViewModel

/**
 * Dialog that starts photo capture; the launcher result returns through onResult via
 * ResultCallback.
 */
class TakePhotoManager : DialogFragment(), OnResultListener {

    private val viewModelLazy = sharedViewModel<FolderViewModel>()

    @JvmField val photoLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            // The camera's answer: the photo written to the saved uri goes back to the folder (CameraPhotoEvent); anything else closes the dialog.
            if (result.resultCode == Activity.RESULT_OK) viewModel.viewModelScope.launch { app.explorer4.CameraPhotoUriEmitter(viewModel).emit() } else dismiss()
        }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Collection runs in this dialog's lifecycleScope, so it ends when this dialog is destroyed
        // and the next dialog alone takes the channel's events.
        (viewModel.eventFlow as kotlinx.coroutines.flow.Flow<Any?>).onEach { PhotoCaptureCollector(this, null).invoke(it, null) }.launchIn(lifecycleScope)

        // Ask for camera permission only on first creation, so a recreated dialog does not ask
        // again.
        if (savedInstanceState == null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) { app.explorer4.CameraPermissionRequester(viewModel).request() }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResult(requestCode: Int, resultCode: Int, intent: Any?) {
        // 995 is the request code this dialog waits for
        when {
            // Any other request code, or a cancelled or failed result, dismisses the dialog.
            995 == requestCode && Activity.RESULT_OK == resultCode ->
                viewModel.viewModelScope.launch(Dispatchers.IO) { app.explorer4.PhotoUriCreator(viewModel).create() }
            else -> dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Clear the selection when the user backs out; viewModelScope lets this finish after the
        // dialog is gone.
        viewModel.viewModelScope.launch(Dispatchers.IO) { app.explorer4.SelectionClearer(viewModel).clear() }
    }

    val viewModel: FolderViewModel
        get() = viewModelLazy.value
}
