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
import callbacks.ResultCallback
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

    private val photoLauncher =
        registerForActivityResult(StartActivityForResult(), ResultCallback(10, this))

    companion object

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Collection runs in the activity's lifecycleScope, so it continues until the activity is
        // destroyed, not just this dialog.
        viewModel.eventFlow.onEach(PhotoCaptureCollector(this)).launchIn(requireActivity().lifecycleScope)

        // Ask for camera permission only on first creation, so a recreated dialog does not ask
        // again.
        if (savedInstanceState == null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.requestCameraPermission() }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResult(requestCode: Int, resultCode: Int, intent: Any?) {
        // 995 is the request code this dialog waits for
        when {
            // Any other request code, or a cancelled or failed result, dismisses the dialog.
            995 == requestCode && Activity.RESULT_OK == resultCode ->
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.createPhotoUri() }
            else -> dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Clear the selection when the user backs out; viewModelScope lets this finish after the
        // dialog is gone.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.resetSelectedData() }
    }

    val viewModel: FolderViewModel
        get() = viewModelLazy.value
}
