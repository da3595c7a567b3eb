package app.backup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrizo.backup.ui.screens.MobileBackupScreen

class StartedAbortCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        // WarningDialogResultHandler is the block run on each entry to STARTED and cancelled on
        // stop.
        screen.repeatOnLifecycle(Lifecycle.State.STARTED, WarningDialogResultHandler(screen))
    }
}
