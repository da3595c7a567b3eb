package app.briefcase.explorer

import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen

/** Collects the explorer presenter's screen events, handling each one. */
class ExplorerStateCollector(val screen: BriefcaseExplorerScreen) {

    suspend operator fun invoke() {
        val flow = screen.presenterLazy.value.screenEvents()
        // kind 1 makes the handler treat each value as a ScreenEvent.
        flow.collect(ExplorerEventHandler(screen, 1))
    }
}
