/*
 * Sends SetMenu messages over menuEvents that enable or disable menu entries for the viewer's
 * current file, in a fixed order. With no current file, nothing is sent.
 */
package app.explorer4

import app.explorer.event.SetMenu
import app.files.ui.OneShotValue
import com.calrizo.briefcase.utils.ExplorerMenu

class MenuActionHandler(
    private val viewModel: FileViewerViewModel,
) {
    suspend fun handle() {
        val fileEntity = viewModel.currentFile ?: return

        // Non-editable files get RENAME and DELETE disabled. Editable files get no message for
        // these entries here, so their state stays as it was.
        if (!fileEntity.canEdit()) {
            with(viewModel.menuEvents) {
                send(OneShotValue(SetMenu(ExplorerMenu.RENAME, false)))
                send(OneShotValue(SetMenu(ExplorerMenu.DELETE, false)))
            }
        }

        viewModel.menuEvents.send(
            OneShotValue(SetMenu(
            ExplorerMenu.ADD_TO_PLAYLIST,
            fileEntity.isAudioFile))
        )
        viewModel.menuEvents.send(
            OneShotValue(SetMenu(
            ExplorerMenu.STREAM,
            fileEntity.canStream()))
        )

        val account = viewModel.accountSession.loadCachedAccount()
        val envelope = account?.whiteLabelFeatures

        // The public-link entry is only ever enabled here, never disabled. It needs sharing
        // enabled in the cached account's features and an editable file; a missing account leaves
        // it untouched.
        if (envelope?.isSharingEnabled == true && fileEntity.canEdit()) {
            val apiLevel = viewModel.applicationContext.brandManager.brandInfo.apiLevel
            // Public links are only offered for these brand API levels
            if (apiLevel == 15 || apiLevel < 10000) {
                viewModel.menuEvents.send(
                    OneShotValue(SetMenu(
                    ExplorerMenu.SHARE_PUBLIC_LINK,
                    true))
                )
            }
        }
    }
}
