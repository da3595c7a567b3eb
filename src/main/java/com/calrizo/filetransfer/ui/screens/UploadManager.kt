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
import app.explorer4.ExplorerViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import uploadscreen.UploadManagerArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.share.OnResultListener
import app.ui.sync.UploadViewModel

class UploadManager : DialogFragment(), OnResultListener {

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    private val viewModel: UploadViewModel by viewModel()

    private val explorerViewModel: ExplorerViewModel by activityViewModels()

    private val args: UploadManagerArgs by navArgs()

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        ActivityResultContracts.StartActivityForResult()
            .also { contract: ActivityResultContracts.StartActivityForResult ->
                registerForActivityResult(contract) { }.also { launcher: ActivityResultLauncher<Intent> ->
                    activityResultLauncher = launcher
                }
            }
        // This permission contract is registered only on API 33+. Registration has to happen in
        // onCreate, before the fragment starts.
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityResultContracts.RequestPermission()
                .also { registerForActivityResult(contract = it) {} }
        }
    }

    override fun onCreateView(
        layout: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?,
    ): View? {
        // These use the activity's scope, so they outlive this fragment's view. Every onCreateView
        // call adds another set of collectors until the activity is destroyed.
        viewModel.items.onEach { }.launchIn(requireActivity().lifecycleScope)
        viewModel.state.onEach { }.launchIn(requireActivity().lifecycleScope)
        viewModel.events.onEach { }.launchIn(requireActivity().lifecycleScope)

        viewModel.viewModelScope.launch { }

        // Runs only on first creation, not when the fragment is restored from saved state.
        if (state == null) {
            viewModel.viewModelScope.launch { }
        }
        return super.onCreateView(layout, parent, state)
    }

    override fun onResult(requestCode: Int, resultCode: Int, data: Any?) {
        // -1 equals Activity.RESULT_OK, so the list refreshes only when request 994 succeeds.
        if (requestCode == 994 && -1 == resultCode) {
            viewModel.refresh()
        }
    }

}
