package app.briefcase.ui

import account2.AccountSession
import app.alerts.AlertDialogHelper
import app.briefcase.continuation.FileExplorerRepository
import app.error.ParcelableError
import app.error.Success
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.Continuation

/**
 * The rename of [dialog]: shows its progress, renames [file] to [newName] on the server as the
 * signed-in account, then sends the renamed file to the dialog's target, or shows the server's
 * error and sends the failure code (-2). [continuation] is unused: the class is started as a
 * coroutine block.
 */
class RenameFileResultHandler(
    private val dialog: RenameFileDialog,
    private val file: FileEntity,
    private val newName: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { dialog.showDialog(-5) }
        val session = KoinJavaComponent.get<AccountSession>(AccountSession::class.java)
        val repository = KoinJavaComponent.get<FileExplorerRepository>(FileExplorerRepository::class.java)
        val account = session.loadCachedAccount()
        val token = session.refreshSessionToken()
        val result = if (account == null || token == null) null else repository.renameFile(token, file, account, newName)
        withContext(Dispatchers.Main) {
            when (result) {
                is Success -> dialog.sendResult(result.data)
                is ParcelableError -> {
                    AlertDialogHelper.showAlertForFragment(dialog, result)
                    dialog.sendResultCode(-2)
                }
                else -> dialog.sendResultCode(-2)
            }
        }
    }
}
