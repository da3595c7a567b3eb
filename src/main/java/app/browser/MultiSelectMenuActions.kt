/*
 * Emits three menu updates for the multi-select menu: delete, share and download, in that order.
 */
package app.browser

import app.explorer.intent.SetMenu
import app.files.ui.OneShotValue
import com.calrizo.briefcase.utils.ExplorerMenu
import com.calrizo.briefcase.utils.MenuType

internal class MultiSelectMenuActions(private val viewModel: MusicViewModel) {
    suspend fun run() {
        // Every update passes false for both boolean arguments, and each value is wrapped as
        // one-shot.
        viewModel.menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.DELETE,false,MenuType.MULTI_SELECT,false)))
        viewModel.menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.SHARE,false,MenuType.MULTI_SELECT,false)))
        viewModel.menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.DOWNLOAD,false,MenuType.MULTI_SELECT,false)))
    }
}
