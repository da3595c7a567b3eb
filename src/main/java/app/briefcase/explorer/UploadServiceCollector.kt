/*
 * Collects the upload service's command flow, skipping consecutive equal values, into an
 * ExplorerEventHandler of kind 2, and returns without collecting when there is no service or flow.
 */
package app.briefcase.explorer

import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen
import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects upload events from the upload service's event flow. */
class UploadServiceCollector(val screen: BriefcaseExplorerScreen) {

    suspend operator fun invoke() {
        val service = screen.uploadService ?: return
        val hotFlow = service.commandFlow ?: return
        val topFlow = hotFlow.distinctUntilChanged() ?: return
        topFlow.collect(ExplorerEventHandler(screen, 2))
    }
}
