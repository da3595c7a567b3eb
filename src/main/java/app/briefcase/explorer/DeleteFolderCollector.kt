/*
 * Collects the delete-folder service's event flow into an ExplorerEventHandler of kind 0,
 * returning without collecting when there is no explorer state or event flow.
 */
package app.briefcase.explorer

import com.calrizo.briefcase.service.DeleteFolderService
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen

/** Collects the delete-folder service's event flow. */
class DeleteFolderCollector(val screen: BriefcaseExplorerScreen) {

    suspend operator fun invoke() {
        val explorerState = screen.explorerState ?: return
        val eventFlow = (explorerState as DeleteFolderService).eventFlow ?: return
        eventFlow.collect(ExplorerEventHandler(screen, 0))
    }
}
