package app.briefcase.ui

import account2.AccountSession
import app.alerts.AlertDialogHelper
import app.briefcase.continuation.FileExplorerRepository
import app.error.ParcelableError
import app.error.Success
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileVersionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.Continuation

/**
 * The revert of [dialog]: shows its progress, makes [version] the current version of [file] on
 * the server as [account], then sends whether the server reverted it, or shows the server's error
 * and sends the failure code (-2). [continuation] is unused: the class is started as a coroutine
 * block.
 */
class RevertVersionResultHandler(
    private val dialog: RevertVersionDialog,
    private val account: AccountEntity,
    private val file: FileEntity,
    private val version: FileVersionEntity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { dialog.showDialog(-5) }
        val session = dialog.dialogBuilder.value
        val repository = KoinJavaComponent.get<FileExplorerRepository>(FileExplorerRepository::class.java)
        val token = session.refreshSessionToken()
        val result = if (token == null) null else repository.revertFileVersion(token, account, file, version)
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
