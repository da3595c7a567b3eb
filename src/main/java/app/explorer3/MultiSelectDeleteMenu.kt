/*
 * Shows the delete entry in the multi-select menu only when the given file can be modified.
 */
package app.explorer3

import app.explorer.intent.SetMenu
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import com.calrizo.briefcase.utils.MenuType

suspend fun FileExplorerViewModel.showMultiSelectDeleteMenu(file: FileEntity) {
    menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.DELETE, file.canModify(), MenuType.MULTI_SELECT, false)))
}
