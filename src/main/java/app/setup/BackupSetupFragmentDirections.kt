package app.setup

import androidx.navigation.NavDirections
import app.backup.ui.ConfigureScreenToMobileBackupAction

/** Where the backup setup screen navigates to. */
object BackupSetupFragmentDirections {
    /** To the backup status screen; [startBackup] starts a first backup there. */
    @JvmStatic
    fun actionToBackupStatus(startBackup: Boolean): NavDirections = ConfigureScreenToMobileBackupAction(startBackup)
}
