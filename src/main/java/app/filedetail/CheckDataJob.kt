/*
 * Retries loading for the file detail view model only when checkOffline() returns false, then
 * emits a ProgressState on itemChannel in every case.
 */
package app.filedetail

import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.CoroutineScope

class CheckDataJob(private val viewModel: FileDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (!checkOffline()) {
                // Removed first, so the reload's showItems restores a null list state instead of a
                // stale one.
                savedStateHandle.remove<ArrayList<FileEntity>>("key_recycler_data")
                refreshData(true)
            }
            itemChannel.send(OneShotValue(ProgressState()))
        }
    }
}
