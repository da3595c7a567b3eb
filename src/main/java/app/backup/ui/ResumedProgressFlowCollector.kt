package app.backup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrizo.backup.ui.screens.MobileBackupScreen

class ResumedProgressFlowCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        // Active only while RESUMED. Pausing cancels collection, and resuming starts a new one.
        screen.repeatOnLifecycle(Lifecycle.State.RESUMED) { ProgressFlowCollector(screen).collect() }
    }
}
