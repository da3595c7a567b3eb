package app.backup.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrizo.backup.ui.screens.MobileBackupScreen

class ResumedUiStateCollector(
    private val screen: MobileBackupScreen,
) {
    suspend fun collect() {
        // Collection stops when the screen drops below RESUMED and starts fresh on each resume.
        screen.repeatOnLifecycle(Lifecycle.State.RESUMED) { UiStateCollector(screen).collect() }
    }
}
