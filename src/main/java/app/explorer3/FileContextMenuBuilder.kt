/*
 * Builds the context menu for the file stored under key_file_selected_context_menu by emitting one
 * SetMenu visibility intent per entry on menuFlow. Visibility follows the file's type, its modify
 * rights, whether it is a backup folder, and its root type. Briefcase roots and other roots get
 * different sharing options.
 */
package app.explorer3

import app.backup7.BackupManager
import app.explorer.intent.SetMenu
import app.files.ui.OneShotValue
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import com.calrizo.briefcase.utils.MenuType
import com.calrizo.core.utils.RootType

suspend fun FileExplorerViewModel.addFileContextMenu() {
    // Without a selected file nothing is emitted, and the menu keeps its previous state.
    val file: FileEntity = savedState.get<FileEntity>("key_file_selected_context_menu") ?: return
    menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.DOWNLOAD, file.isFile || file.isDirectory, MenuType.CONTEXT_MENU)))
    menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.OPEN, file.isFile, MenuType.CONTEXT_MENU)))
    val account: AccountEntity? = accountStore.value.loadCachedAccount()
    // This is false when there is no cached account, so delete then depends on canModify alone.
    val isBackupFolder: Boolean = account?.let { (appSettings.value as BackupManager).isBackupFolder(it, file, resourceProvider.defaultDomain) } == true
    menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.DELETE, file.canModify() && !isBackupFolder, MenuType.CONTEXT_MENU)))
    menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.RENAME, file.canModify(), MenuType.CONTEXT_MENU)))
    menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.STREAM, file.isVideoFile, MenuType.CONTEXT_MENU)))
    menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.ADD_TO_PLAYLIST, file.isAudioFile, MenuType.CONTEXT_MENU)))
    // Briefcase files get share-with-app, and the generic share entry is hidden. A public link
    // also needs sharing enabled on the cached account and a version code of 15 or below 10000.
    if (file.rootType == RootType.BRIEFCASE) {
        menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.SHARE_WITH_APP, file.isFile, MenuType.CONTEXT_MENU)))
        val account: AccountEntity? = accountStore.value.loadCachedAccount()
        val isSharingEnabled: Boolean? = account?.whiteLabelFeatures?.isSharingEnabled
        val versionCode = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode
        if (isSharingEnabled == true && (versionCode == 15 || versionCode < 10000)) {
            menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.SHARE_PUBLIC_LINK, true, MenuType.CONTEXT_MENU)))
        }
        menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.SHARE, false, MenuType.CONTEXT_MENU)))
    } else {
        menuFlow.emit(OneShotValue(SetMenu(ExplorerMenu.SHARE, file.isFile, MenuType.CONTEXT_MENU)))
    }
}
