/*
 * Holds the item list screen's two event streams, one for list updates and one for errors, and
 * loads the sort options from the repository into them.
 */
package app.explorer4

import androidx.lifecycle.ViewModel
import app.common.Event
import app.events.ShowError
import app.events.SortOptionsLoaded
import app.briefcase.continuation.BriefcaseRepositoryImpl
import app.resources.ResourceProvider
import app.error.Success
import app.usecase.BriefcaseUsecase
import app.usecase.BriefcaseUsecaseImpl
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity
import com.calrizo.quarovex.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ItemListViewModel(
    val briefcaseUsecase: BriefcaseUsecase,
    val resourceProvider: ResourceProvider
) : ViewModel() {

    val listChannel = Channel<Event<Any>>(Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each event to only one collector. Unread events wait in the channel's
     * buffer, and send suspends once that buffer is full.
     */
    val listFlow = listChannel.receiveAsFlow()

    val errorChannel = Channel<Event<Any>>(Channel.BUFFERED)
    val errorFlow = errorChannel.receiveAsFlow()

    /**
     * A Success with a list goes to the list channel. A Success with null data, or any other
     * result, sends the same generic error to the error channel.
     */
    suspend fun loadItems() {
        when (val result = org.koin.java.KoinJavaComponent.get<app.briefcase.continuation.FileExplorerRepository>(app.briefcase.continuation.FileExplorerRepository::class.java).getSortOptions()) {
            is Success -> {
                val list = result.data as List<FileSortOptionsEntity>?
                if (list == null) {
                    errorChannel.send(Event(ShowError(R.string.an_error_has_ocurred)))
                } else {
                    listChannel.send(Event(SortOptionsLoaded(list)))
                }
            }
            else -> errorChannel.send(Event(ShowError(R.string.an_error_has_ocurred)))
        }
    }
}
