/*
 * Builds the explorer's bottom-sheet menu for the current root folder and sends it as one
 * OneShotValue. Nothing is sent when there is no root or the root cannot be modified.
 */
package app.explorer4

import android.content.pm.PackageManager
import app.files.ui.OneShotValue
import app.explorer.event.ShowMenuBottomSheet
import com.calrizo.briefcase.utils.ExplorerMenu

class ExplorerMenuBuilder(private val viewModel: ExplorerViewModel) {
    suspend fun build() {
        viewModel.rootFile?.takeIf { it.canModify() }?.let { parentFile ->
            val menuItems = mutableListOf<ExplorerMenu>()
            menuItems.add(ExplorerMenu.UPLOAD)
            // Take photo is offered only for folders outside mobile backups and only on devices
            // that report a camera.
            if (!parentFile.fromMobileBackup && viewModel.appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                menuItems.add(ExplorerMenu.TAKE_PHOTO)
            }
            menuItems.add(ExplorerMenu.CREATE_FOLDER)
            viewModel.eventChannel.send(OneShotValue(ShowMenuBottomSheet(menuItems)))
        }
    }
}
