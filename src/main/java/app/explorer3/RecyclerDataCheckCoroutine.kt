/*
 * If waitForConnection returns false, clears the saved recycler data when the given collection is
 * null or empty, then calls checkPermission(true); StopRefresh is sent on commandChannel either
 * way.
 */
package app.explorer3

import app.explorer.intent.StopRefresh
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity

internal suspend fun FileExplorerViewModel.recyclerDataCheck(recyclerData: Collection<FileEntity>?) {
    if (!waitForConnection()) {
        if (recyclerData == null || recyclerData.isEmpty()) {
            savedState.remove<ArrayList<FileEntity>>("key_recycler_data")
        }
        checkPermission(true)
    }

    commandChannel.send(OneShotValue(StopRefresh()))
}
