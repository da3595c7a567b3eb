/*
 * Handles the result map that BackupViewModel2.sendActionResult builds, using the same three keys.
 * Only request code 168 with RESULT_OK and a String target continues. The stored backup settings
 * then take the target as device name, are enabled with mobile data off and setup marked complete,
 * and the screen moves to backup status. Missing codes default to RESULT_CANCELED and -6, so they
 * never pass the check.
 */
package app.backup

import android.app.Activity
import app.backup2.WorkerUtils
import app.backup4.BackupRunRepositoryImpl as BackupLocalDataSource
import app.backup6.BackupRepository
import app.files.ui.WidgetUtils
import app.navigation.navigate
import app.network.NetworkMonitor
import app.setup.BackupSetupFragmentDirections

internal suspend fun BackupSetupViewModel.actionResultCoroutine(resultData: Map<String, Any?>?) {
    resultData?.let {
        val requestCode = it["request_code_from_action_class"] as? Int ?: Activity.RESULT_CANCELED
        val resultCode = it["result_code_from_action_class"] as? Int ?: -6
        (it["target_data_from_action_class"]
            as? String)?.let { deviceName ->
                if(
                    requestCode == 168 &&
                    resultCode == Activity.RESULT_OK
                ) {
                    // If no settings load, return@let leaves the block, and nothing is saved,
                    // cancelled or navigated.
                    val canSync = WorkerUtils.loadBackupSettings(context = applicationContext2) ?: return@let
                    canSync.deviceName = deviceName
                    canSync.enabled = true
                    canSync.useMobileData = false
                    canSync.configureBackupComplete = true
                    backupUseCase.cancelBackupRun(canSync)
                    val context = applicationContext2
                    // The shared monitor is created on first use, so wifiConnected can be read
                    // below.
                    if (NetworkMonitor.instance == null) {
                        NetworkMonitor.instance = NetworkMonitor(context.applicationContext)
                    }

                    val wifiOnly = NetworkMonitor.instance.wifiConnected

                    // Both casts expect these concrete types; any other type throws
                    // ClassCastException.
                    val repository = backupUseCase.repository as BackupRepository
                    val localDataSource = repository.localDataSource as BackupLocalDataSource

                    WidgetUtils.putBoolean(localDataSource.preferences.sharedPreferences, "BackupWaitingToSchedule", true)

                    navigate(BackupSetupFragmentDirections.actionToBackupStatus(wifiOnly))
                }
            }
    }
}
