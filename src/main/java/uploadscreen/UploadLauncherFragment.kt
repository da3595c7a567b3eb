package uploadscreen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.explorer.intent.ShowBrandedToast
import app.explorer.intent.ShowMessage
import app.files.ui.showToast
import app.ui.support.MessageBoxFactory
import app.ui.sync.ShareViewModel
import app.ui.sync.accountCheckCoroutine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The screen of ExternalUploadHandler (its fragment container) that takes what another app shares
 * (ACTION_SEND / ACTION_SEND_MULTIPLE): it hands the share to [ShareViewModel], which checks the
 * account and the files, and applies the view model's answers through [UploadEventHandler]: sign in
 * first, Briefcase disabled, or start the upload into the account's root; a refused share shows why.
 */
class UploadLauncherFragment : Fragment() {

    val viewModel: ShareViewModel by viewModel()

    /** The sign-in asked for when no account is signed in; once it succeeds the share goes on. */
    @JvmField
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) checkAccount() else requireActivity().finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = requireActivity().intent
        viewModel.actionType = intent.action
        viewModel.mimeType = intent.type
        viewModel.sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
        if (Intent.ACTION_SEND_MULTIPLE == intent.action) {
            viewModel.sharedUris = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        } else {
            viewModel.sharedUri = intent.getParcelableExtra(Intent.EXTRA_STREAM)
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.uploadFlow.onEach(UploadEventHandler(this, null) as suspend (Any?) -> Unit).launchIn(lifecycleScope)
        // A refused share: a message box (ShowMessage) or a toast (ShowBrandedToast).
        viewModel.dialogFlow.onEach {
            when (val event = it.takeValue()) {
                is ShowMessage -> MessageBoxFactory.newInstance(event.titleId, event.messageId).show(childFragmentManager, "Message Box")
                is ShowBrandedToast -> showToast(requireContext(), event.messageResId, Toast.LENGTH_SHORT)
            }
        }.launchIn(lifecycleScope)
        if (savedInstanceState == null) {
            checkAccount()
        }
    }

    private fun checkAccount() {
        viewModel.viewModelScope.launch { viewModel.accountCheckCoroutine() }
    }
}
