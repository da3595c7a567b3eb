/*
 * Passes the mobile-data switch and a cache mode to the use case, based on whether storage
 * permission is granted, then resets permission state.
 */
package app.backup

import app.files.ui.CacheModeResolver
import app.files.ui.WidgetUtils

internal suspend fun BackupSetupViewModel.backupSettingCoroutine(isChecked: Boolean) {
    val mobileData = isChecked

    val hasFolderPermissions = WidgetUtils.hasStoragePermission(applicationContext2)
    val operationMode = CacheModeResolver.fromBoolean(hasFolderPermissions == true)

    backupUseCase.updateBatteryOptimisation(mobileData, operationMode)

    resetPermissionState()
}
