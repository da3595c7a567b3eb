package app.briefcase.explorer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen

/** Runs while the Briefcase screen is at least STARTED, collecting the upload service flow. */
class StartedUploadCollector(val screen: BriefcaseExplorerScreen) {

    suspend operator fun invoke() {
        // Collection is cancelled below STARTED and restarted on each return to STARTED.
        screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UploadServiceCollector(screen)()
        }
    }
}
