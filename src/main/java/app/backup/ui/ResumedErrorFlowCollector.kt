package app.backup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrizo.backup.ui.screens.MobileBackupScreen

class ResumedErrorFlowCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        // Cancelled whenever the screen leaves RESUMED and restarted when it returns.
        screen.repeatOnLifecycle(Lifecycle.State.RESUMED) { ErrorFlowCollector(screen).collect() }
    }
}
