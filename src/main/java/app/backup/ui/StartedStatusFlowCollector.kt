package app.backup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrizo.backup.ui.screens.MobileBackupScreen

class StartedStatusFlowCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        // STARTED keeps status collecting while the screen is visible but paused, unlike the
        // RESUMED collectors.
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) { StatusFlowCollector(screen).collect() }
    }
}
