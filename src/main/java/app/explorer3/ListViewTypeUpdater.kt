/*
 * Persists the header's current list view type, reports the change to analytics when a root file
 * is set, and then posts a ChangeViewType event with the column count and icon width for the view
 * to apply. The preferences store and the analytics gateway are both reached by casting the host's
 * file use case down to concrete repository implementations.
 */
package app.explorer3

import com.calrizo.R

import app.briefcase.continuation.BriefcaseRepositoryImpl
import app.explorer.intent.ChangeViewType
import app.files.ui.AppUtils
import app.files.ui.ListViewType
import app.files.ui.OneShotValue
import app.briefcase.delete.FileExplorerRepositoryImpl
import app.briefcase.delete.ListViewTypeChangedEvent

class ListViewTypeUpdater(private val host: FileExplorerViewModel) {
    suspend fun run() {
        val listViewType: ListViewType = host.headerEntity.listViewType
        val fileExplorer = host.fileUseCase as FileExplorerRepositoryImpl

        val briefcase = fileExplorer.repository as BriefcaseRepositoryImpl

        AppUtils.putPreferenceValue(briefcase.dataStore.preferences, "list_view_type", listViewType.name)

        // Without a root file the analytics event is skipped, but the preference has already been
        // saved.
        val rootFile = host.rootFile
        if (rootFile != null) {
            val displayName = rootFile.rootType.getDisplayName()
            fileExplorer.explorerAnalyticsGateway.track(ListViewTypeChangedEvent(displayName, listViewType.name))
        }

        val rp = host.resourceProvider
        val columns = rp.getIntegerResource(R.integer.list_view_columns)
        var width = rp.getIntegerResource(R.integer.list_icon_width)
        val density = rp.context.resources.displayMetrics.density
        // Scales the integer width by screen density and rounds to whole pixels; e.g. 40 at
        // density 2.5 gives 100.
        width = Math.round(width * density)
        host.restoreChannel.send(
            OneShotValue(ChangeViewType(host.headerEntity, columns, width))
        )
    }
}
