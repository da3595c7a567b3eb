/*
 * Runs one folder deletion for an intent. It reads the folder from the intent's extras, loads the
 * cached account, then collects the delete use case's status flow and turns each status into a
 * notification. When deletion completes, it also emits a query for the folder's parent. Missing
 * input at any step ends the job without a notification. In every case that reaches the try, the
 * service's delete and monitor jobs are cancelled at the end.
 */
package app.briefcase.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.service.DeleteFolderService
import kotlinx.coroutines.flow.catch
import logging.Logger
import deletefolder.DeleteFolderRunning
import deletefolder.DeleteFolderCompleted
import deletefolder.DeleteFolderFailed
import kotlinx.coroutines.CoroutineScope
import app.upload.service.UploadIntentExtras

class DeleteFolderJob(
    private val intent: Intent?,
    private val service: DeleteFolderService
) : suspend (CoroutineScope) -> Unit {

    /** The service launches the job as its coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // With no intent there is nothing to delete, so return before the notifier is touched.
        intent ?: return

        // From API 33 the typed extras helper is used. Older versions use the deprecated untyped
        // getter with a safe cast, so an extra of another type also ends the job.
        val folderEntityToDelete = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            UploadIntentExtras.getFolderToDelete(intent) as FileEntity? ?: return
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("folder_file_entity_to_delete") as? FileEntity ?: return
        }

        // Without a cached account the job ends before pendingFolder is set or any notification is
        // shown.
        val account: AccountEntity = service.fileRepository.loadCachedAccount() ?: return

        try {
            service.pendingFolder = folderEntityToDelete.name

            service.notifier.setFolderName(folderEntityToDelete.name)
            service.notifier.show()

            // The catch below only prints the upstream error, so a failing flow simply completes.
            // The finally still runs, and no error notice is shown for that failure.
            service.deleteFolderUseCase
                .startDelete(account, folderEntityToDelete, service.folderRepository.defaultDomain)
                .catch { error ->
                    error.printStackTrace()
                }
                .collect { status ->
                    when (status) {
                        is DeleteFolderRunning -> {
                            service.notifier.showDeleting(folderEntityToDelete.name)
                        }
                        is DeleteFolderCompleted -> {
                            service.notifier.showDeleted(folderEntityToDelete.name)
                            // A bound explorer that shows the folder's parent refreshes (ExplorerEventHandler).
                            service.eventChannel.emit(app.folderdeletion.ParentQuery(folderEntityToDelete.parentId))
                        }
                        is DeleteFolderFailed -> {
                            service.notifier.showError()
                        }
                        else -> {
                            // NoOp
                        }
                    }
                }
        } catch (e: Exception) {
            // Reached by exceptions the flow's catch does not cover, such as those thrown inside
            // collect by the notifier or the event emit. The foreground notification is removed in
            // that case.
            Logger.error(e, "Error running delete folder api")
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } finally {
            // Runs after success, failure or cancellation alike.
            service.deleteJob?.cancel(null)
            service.monitorJob?.cancel(null)
        }
    }
}
