package app.slideshow

import app.error.Success
import app.explorer.intent.SetMenu
import app.files.ui.OneShotValue
import com.calrizo.briefcase.utils.ExplorerMenu
import com.calrizo.briefcase.utils.MenuType
import app.slideshow.SlideshowMenuViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the photo list state for a SlideshowMenuViewModel (owner) and sends the slideshow
 * action-bar menu, enabled unless the list is empty. Formerly case 5 of StateDispatcher.
 */
class SlideshowMenuCollector<T : Any>(
    val owner: Any,
) : FlowCollector<T> {
    public override suspend fun emit(it: T) {
        var enabled = false
        if (it is Success) {
            val data = it.data as List<*>?
            enabled = !(data != null && data.isEmpty())
        }
        val menu = SetMenu(ExplorerMenu.SLIDESHOW, enabled, MenuType.ACTION_BAR)
        (owner as SlideshowMenuViewModel).uiEvents.send(OneShotValue(menu))
    }
}
