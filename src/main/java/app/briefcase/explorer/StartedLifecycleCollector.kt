package app.briefcase.explorer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen

/** Runs while the Briefcase screen is at least STARTED, collecting delete-folder events. */
class StartedLifecycleCollector(val screen: BriefcaseExplorerScreen) {

    suspend operator fun invoke() {
        // Collection is cancelled when the screen drops below STARTED and restarts each time it
        // reaches STARTED again.
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DeleteFolderCollector(screen)()
        }
    }
}
