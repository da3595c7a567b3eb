/*
 * Saves the chosen sort options through the repository, then tells the list screen to close and
 * return them. The close event is sent only after the update call completes.
 */
package app.explorer4

import app.common.Event
import app.explorer.event.CloseAndReturn2
import app.briefcase.continuation.BriefcaseRepositoryImpl
import app.usecase.BriefcaseUsecaseImpl
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity

class SortOptionsSaver(
    private val viewModel: ItemListViewModel,
    private val sortOptions: FileSortOptionsEntity
) {
    suspend fun save() {
        (viewModel.briefcaseUsecase as BriefcaseUsecaseImpl).repository.updateSortOption(sortOptions)
        viewModel.listChannel.send(Event(CloseAndReturn2(sortOptions)))
    }
}
