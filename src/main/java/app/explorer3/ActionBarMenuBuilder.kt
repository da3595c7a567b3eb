/*
 * Adjusts the action bar for the opened folder or file by emitting one-shot menu intents on
 * menuFlow.
 */
package app.explorer3

import app.explorer.intent.SetMenu
import app.explorer.intent.ShowSearchMenuIfAllowed
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.mayContainFiles
import com.calrizo.briefcase.utils.ExplorerMenu
import com.calrizo.briefcase.utils.MenuType
import com.calrizo.core.utils.RootType

suspend fun FileExplorerViewModel.buildActionBarMenu(file: FileEntity) {
    // Search is hidden outright for shared roots. Elsewhere, whether it shows is left to the
    // ShowSearchMenuIfAllowed handler.
    if (RootType.SHARED == file.rootType) {
        menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.SEARCH, false, MenuType.ACTION_BAR, false)))
    } else {
        menuFlow.emit(OneShotValue(ShowSearchMenuIfAllowed(ExplorerMenu.SEARCH)))
    }
    // Slideshow and add-to-playlist are hidden when the file cannot contain files. Otherwise they
    // are left unchanged.
    if (!file.mayContainFiles()) {
        menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.SLIDESHOW, false, MenuType.ACTION_BAR, false)))
        menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.ADD_TO_PLAYLIST, false, MenuType.ACTION_BAR, false)))
    }
}
