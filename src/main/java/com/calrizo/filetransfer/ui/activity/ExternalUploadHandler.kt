/*
 * A launcher activity that inflates a fragment host layout through data binding and connects the
 * share view model to this activity's lifecycle.
 */
package com.calrizo.filetransfer.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.FragmentHostBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.sync.ShareViewModel

class ExternalUploadHandler : AppCompatActivity() {

    /**
     * Resolved through Koin on first access in onCreate; the view model outlives configuration
     * changes, unlike the activity.
     */
    private val viewModel: ShareViewModel by viewModel()

    /**
     * Registered in a field initializer, which meets the rule that registration happens before the
     * activity is started.
     */
    private val pickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        DataBindingUtil.setContentView<FragmentHostBinding>(this@ExternalUploadHandler, 2131623965)
        // Collectors launched in lifecycleScope are cancelled when the activity is destroyed, and
        // they are launched again on each recreation.
        viewModel.let { shareViewModel: ShareViewModel ->
            shareViewModel.rootFileFlow.onEach {}.launchIn(this@ExternalUploadHandler.lifecycleScope)
            shareViewModel.uploadFlow.onEach {}.launchIn(this@ExternalUploadHandler.lifecycleScope)
            // The state is null only on the first creation; the view model survives recreation, so
            // this prevents a second launch on its scope.
            if (state == null) {
                shareViewModel.viewModelScope.launch { }
            }
        }
    }
}
