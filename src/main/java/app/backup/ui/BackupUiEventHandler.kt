/*
 * Turns each device action from the screen's view model into a screen effect. A retry points both
 * top-banner buttons at the storage recheck, and a pause launches the battery optimisation intent.
 * Resume and refresh run the show-progress and hide-progress steps on the main thread.
 */
package app.backup.ui

import app.backup2.createBatteryOptimisationIntent
import app.ui.events.DeviceAction
import app.ui.events.Pause
import app.ui.events.Refresh
import app.ui.events.Resume
import app.ui.events.Retry
import com.calrizo.backup.ui.screens.MobileBackupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupUiEventHandler(
    private val screen: MobileBackupScreen,
) {
    suspend fun handle(
        state: DeviceAction,
    ) {
        when (state) {
            is Retry -> {
                // Both buttons get the same recheck, so either banner choice retries the storage
                // check.
                screen.binding.bannerTop.leftButtonAction = { screen.suspendRecheckDeviceStorage() }
                screen.binding.bannerTop.rightButtonAction = { screen.suspendRecheckDeviceStorage() }
            }
            is Pause -> screen.batteryOptimisationResultIntent.launch(createBatteryOptimisationIntent(), null)
            is Resume -> withContext(Dispatchers.Main) { ShowProgressCoroutine(screen, null).invokeSuspend(Unit) }
            is Refresh -> withContext(Dispatchers.Main) { HideProgressCoroutine(screen, null).invokeSuspend(Unit) }
        }
    }
}
