package app.briefcase.explorer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen

/** Runs while the Briefcase screen is at least CREATED, collecting the explorer presenter's events. */
class CreatedLifecycleCollector(val screen: BriefcaseExplorerScreen) {

    suspend operator fun invoke() {
        // At CREATED, collection keeps running while the screen is stopped, unlike the STARTED
        // collectors.
        screen.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ExplorerStateCollector(screen)()
        }
    }
}
