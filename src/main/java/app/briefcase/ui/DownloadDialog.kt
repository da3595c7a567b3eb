/*
 * Starts downloading the files in pendingFiles without showing a dialog of its own. onCreate
 * fetches the system DownloadManager and launches EnqueueDownloadCoroutine on the main dispatcher,
 * which sends the result when enqueueing ends.
 */
package app.briefcase.ui

import com.calrizo.R

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import app.files.ui.SnackbarUtils
import app.download2.ItemAction
import app.share.BaseDialogFragment
import app.session.Session
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadDialog : BaseDialogFragment() {

    @JvmField internal var state = ItemAction.NONE
    /**
     * Starts out holding the item passed to create.
     */
    @JvmField internal val pendingFiles = ArrayList<FileEntity>()
    @JvmField internal var selectedIndex: Int = -1
    internal val handler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { lookupService<Session>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context, nothing is enqueued and no result is sent.
        context?.let {
            val downloadManager = it.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The preparing snackbar appears only while state still has NONE, its starting value.
            if (ItemAction.NONE == state) {
                activity?.let { activity -> SnackbarUtils.showSnackbarResource(R.string.text__msg_preparing_download, 0, activity) }
            }
            CoroutineScope(Dispatchers.Main).launch {
                EnqueueDownloadCoroutine(this@DownloadDialog, downloadManager, it)()
            }
        }
    }

    internal companion object {
        /** The dialog's companion, under the name FileActionHandler reads it by. */
        @JvmField
        val companion = FragmentCompanionD(null)

        fun create(item: FileEntity): DownloadDialog {
            val dialog = DownloadDialog()
            dialog.pendingFiles.add(item)
            return dialog
        }
    }
}
