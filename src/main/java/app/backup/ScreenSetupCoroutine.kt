/*
 * Sets the title and checks permissions, then picks the first screen from stored backup settings.
 * Only settings marked configureBackupComplete, as ActionResultCoroutine sets them, go straight to
 * backup status; missing or unfinished settings show setup.
 */
package app.backup

import app.backup2.WorkerUtils
import app.files.ui.OneShotValue
import app.navigation.navigate
import app.setup.BackupSetupFragmentDirections

internal suspend fun BackupSetupViewModel.screenSetupCoroutine() {
    titleLiveData.value = OneShotValue(resourceProvider.stringResource(2132083095))
    checkPermissions()

    val canSync = WorkerUtils.loadBackupSettings(context = applicationContext2)
    if (canSync == null) {
        showSetupScreens()
    } else {
        if (canSync.configureBackupComplete) {
            navigate(BackupSetupFragmentDirections.actionToBackupStatus(false))
        } else {
            showSetupScreens()
        }
    }
}
