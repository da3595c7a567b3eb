/*
 * Runs refreshData(false), so progress shows only on the initial run.
 */
package app.filedetail

import kotlinx.coroutines.CoroutineScope

class RefreshJob(private val viewModel: FileDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refreshData(false)
    }
}
