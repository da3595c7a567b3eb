/*
 * Picks how to obtain a backup document location by mapping the platform version and all-files
 * access onto a BackupState, then acting on that state. Stopped shows an explanation dialog,
 * Completed requests manage-storage permission, and Idle writes the document choice on the IO
 * dispatcher before reloading the last backup status.
 */
package app.backup

import com.calrizo.R
import android.os.Build
import app.backup4.BackupRunRepositoryImpl
import app.backup4.DocumentsBackupChoiceWriter
import app.backup6.BackupRepository
import app.backup7.BackupManager
import app.backup7.BackupState
import app.backup7.CompletedState
import app.backup7.IdleState
import app.backup7.StoppedState
import app.storage.hasAllFilesAccess
import app.ui.events.RequestManageStoragePermission
import app.ui.events.ShowConfirmationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackupStatusViewModel.resolveBackupDocument(showDialog: Boolean) {
    val backupManager = backupUsecase as BackupManager
    // From API 30 on, the document choice is explained first unless all-files access is granted
    val state: BackupState = if (Build.VERSION.SDK_INT >= 30) {
        // Example: on API 30 with showDialog true and no all-files access, the state is
        // StoppedState; with that access, or with showDialog false, it is CompletedState.
        if (showDialog) if (!hasAllFilesAccess()) StoppedState.Instance else CompletedState.Instance
        else CompletedState.Instance
    } else IdleState.Instance
    when (state) {
        StoppedState.Instance -> ::resourceProvider.get().let {
            actionChannel.emit(
                ShowConfirmationDialog(
                    title = it.getStringResource(R.string.backup_choice_explanation_title),
                    message = it.getStringResource(R.string.backup_choice_explanation_message),
                    cancelButton = it.getStringResource(R.string.enable_permission),
                    okayButton = it.getStringResource(R.string.gotit),
                    tag = "backup_document_explanation_dialog"
                )
            )
        }
        CompletedState.Instance -> actionChannel.emit(RequestManageStoragePermission.INSTANCE)
        // Reached only below API 30; showDialog is passed through as the writer's second argument.
        IdleState.Instance -> {
            val choiceWriter: DocumentsBackupChoiceWriter =
                DocumentsBackupChoiceWriter(((backupManager.dataStore as BackupRepository).runRepository as BackupRunRepositoryImpl).dataStore, showDialog, null)
            // Runs the writer on the IO dispatcher and waits for it to finish before the status
            // reload.
            withContext(Dispatchers.IO) { choiceWriter.invokeSuspend(Unit) }
            loadLastBackupStatus()
        }
    }
}
