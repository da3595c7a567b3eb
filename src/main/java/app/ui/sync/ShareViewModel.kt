/*
 * Turns a share intent into an upload request. The caller fills the public intent fields, then
 * prepareShareIntent picks a branch by action, warns on files inside the app's data directory, and
 * builds a ClipData for handleClipData. handleClipData checks the size limit and pairs the clip
 * with the account's briefcase root file. Outcomes leave as one-shot values on three buffered
 * channels that are read as flows.
 */
package app.ui.sync

import com.calrizo.R
import org.koin.java.KoinJavaComponent.inject
import app.ui.sync.statusUpdateCoroutine

import account2.AccountSession
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.explorer.intent.ShowBrandedToast
import app.explorer.intent.ShowMessage
import app.files.ui.FileSizeLimitCheck
import app.files.ui.OneShotValue
import app.files.ui.UploadIntents
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.objects.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareViewModel(
    private val resourceProvider: ResourceProvider,
    internal val application: Application,
) : ViewModel() {

    /**
     * receiveAsFlow hands each value to only one collector. The buffer holds events until the
     * screen collects them, and send suspends once it is full.
     */
    internal val uploadChannel = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    val uploadFlow = uploadChannel.receiveAsFlow()
    internal val rootFileChannel = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    val rootFileFlow = rootFileChannel.receiveAsFlow()
    internal val dialogChannel = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    val dialogFlow = dialogChannel.receiveAsFlow()

    /**
     * Koin resolves the session lazily, on the first getAccountService call.
     */
    private val accountServiceLazy = inject<AccountSession>(AccountSession::class.java)

    var actionType: String? = null
    var sharedUris: ArrayList<Uri>? = null
    var sharedUri: Uri? = null
    var mimeType: String? = null
    var sharedText: String? = null

    /**
     * Tied to viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun startLoadingAccount() {
        viewModelScope.launch {
            statusUpdateCoroutine()
        }
    }

    fun getAccountService(): AccountSession = accountServiceLazy.value

    /** The shared files have been handed to the upload service: the share's screen closes. */
    fun onUploadStarted() {
        uploadChannel.trySend(OneShotValue(CloseScreen))
    }

    /**
     * A missing account counts as briefcase disabled, so only BriefcaseDisabled is sent. Actions
     * other than SEND and SEND_MULTIPLE get the unsupported dialog.
     */
    suspend fun prepareShareIntent() {
        val account = getAccountService().loadCachedAccount()
        val briefcaseEnabled = account?.whiteLabelFeatures?.isBriefcaseEnabled ?: false
        if (briefcaseEnabled) {
            when (actionType) {
                Intent.ACTION_SEND -> {
                    // The match ignores case, so TEXT/PLAIN also takes the text path.
                    val isTextType = mimeType?.startsWith("text/", true) == true
                    if (isTextType) {
                        val text = sharedText
                        if (text == null) {
                            sharedUri?.let {
                                if (isAppPrivateFile(it)) showWarningDialog()
                                else handleClipData(UploadIntents.toClipData(it))
                            }
                        } else {
                            // The text itself must be a file or content URI outside the data
                            // directory. A plain sentence parses with no scheme and ends in the
                            // warning dialog.
                            val uri: Uri? = Uri.parse(text)
                            if (uri == null) {
                                showWarningDialog()
                            } else if (isAppPrivateFile(uri)) {
                                showWarningDialog()
                            } else if (uri.scheme == "file" || uri.scheme == "content") {
                                handleClipData(UploadIntents.toClipData(uri))
                            } else {
                                showWarningDialog()
                            }
                            return
                        }
                    } else {
                        sharedUri?.let {
                            if (isAppPrivateFile(it)) showWarningDialog()
                            else handleClipData(UploadIntents.toClipData(it))
                        }
                    }
                }

                Intent.ACTION_SEND_MULTIPLE -> {
                    val uris = sharedUris
                    // A single private file blocks the whole batch, and a null or empty list sends
                    // nothing.
                    if (uris != null && uris.any { isAppPrivateFile(it) }) {
                        showWarningDialog()
                    } else if (uris != null && uris.isNotEmpty()) {
                        // The first URI seeds a ClipData with a wildcard MIME type and the loop
                        // appends the rest, so three URIs become items 0, 1 and 2 in order.
                        val clipData = ClipData(
                            null,
                            arrayOf("*/*"),
                            ClipData.Item(uris[0])
                        )
                        for (i in 1 until uris.size) {
                            clipData.addItem(ClipData.Item(uris[i]))
                        }
                        handleClipData(clipData)
                    }
                }

                else -> showErrorDialog()
            }
        } else {
            uploadChannel.send(OneShotValue(BriefcaseDisabled))
        }
    }

    suspend fun handleClipData(clipData: ClipData) {
        // The check runs on Dispatchers.Default. A false answer sends the too-big toast and
        // restarts the account status update instead of uploading.
        val allowed = withContext(Dispatchers.Default) { FileSizeLimitCheck(clipData, null).invokeSuspend(Unit) as Boolean }
        if (!allowed) {
            val message = ShowBrandedToast(R.string.file_is_too_big)
            dialogChannel.send(OneShotValue(message))
            startLoadingAccount()
            return
        } else {
            val rootFile = loadRootFile()
            // Without a cached account there is no root file, so nothing is sent on any channel.
            if (rootFile != null) {
                uploadChannel.send(OneShotValue(UploadRequest(rootFile, clipData)))
            }
            return
        }
    }

    suspend fun loadRootFile(): FileEntity? {
        val account = getAccountService().loadCachedAccount() ?: return null
        val legacy = account.toLegacyAccount()
        val accountName = application.getString(R.string.account_name)
        // Built from the legacy account id and briefcase root id, and named with the localized
        // account name.
        val file = File.newRootFile(legacy.accountId, legacy.briefcaseRootId, 1, accountName)
        return FileEntity().also { it.fromFile(file) }
    }

    private fun isAppPrivateFile(uri: Uri): Boolean {
        // Only file: URIs are checked, and content: or other schemes count as not private.
        if (!"file".equals(uri.scheme, ignoreCase = true)) return false
        // A file URI with no path counts as private.
        val path = uri.path ?: return true
        // Canonical paths resolve ../ segments and symbolic links first. File.startsWith compares
        // whole path components, so /data/app2 is not under /data/app. Any exception also counts
        // as private.
        return runCatching {
            val target = java.io.File(path).canonicalFile
            val dataDir = java.io.File(application.applicationInfo.dataDir).canonicalFile
            target.startsWith(dataDir)
        }.getOrDefault(true)
    }

    suspend fun showWarningDialog() {
        val message = ShowMessage(R.string.error, R.string.an_unexpected_error)
        dialogChannel.send(OneShotValue(message))
    }

    suspend fun showErrorDialog() {
        val message = ShowMessage(R.string.error, R.string.unsupported)
        dialogChannel.send(OneShotValue(message))
    }

    /**
     * Loading state goes on the root-file channel, not the dialog channel.
     */
    suspend fun showLoadingDialog() {
        // Raw R.id value
        val message = LoadingDialog(2131427672)
        rootFileChannel.send(OneShotValue(message))
    }
}
