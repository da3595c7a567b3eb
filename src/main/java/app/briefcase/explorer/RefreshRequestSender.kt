package app.briefcase.explorer

import app.screenevents.MenuRefresh
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen

/** Sends a menu refresh event to the explorer presenter. */
class RefreshRequestSender(val screen: BriefcaseExplorerScreen) {

    suspend operator fun invoke() {
        // emit may suspend until the screen-event flow accepts the value.
        screen.presenterLazy.value.screenEvents().emit(MenuRefresh)
    }
}
