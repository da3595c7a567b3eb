/*
 * Backs a photo slideshow opened from a folder. openFile emits a reload, gets a session token,
 * then collects the folder's file list with a SlideshowStateCollector over this view model.
 * showItems keeps only the image files and emits them as AddPhotos on the shared action flow,
 * which state and viewEvents both expose. menuState and uploadState are built lazily by the state
 * provider with indexes 0 and 1.
 */
package app.explorer4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.common.Event
import app.events.FileActions
import app.error.Success
import app.explorer.event.AddPhotos
import app.explorer.event.Reload
import app.files.ui.OneShotValue
import app.slideshow.SlideshowScreenViewModel
import app.slideshow.SlideshowStateCollector
import app.resources.ResourceProvider
import app.usecase.BriefcaseUsecase
import app.usecase.BriefcaseUsecaseImpl
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import account2.AccountSession
import org.koin.java.KoinJavaComponent
import app.explorer4.ExplorerStateProvider as FileActionsStateFactory

class FileActionsViewModel(
    val savedStateHandle: SavedStateHandle,
    val briefcaseUsecase: BriefcaseUsecase,
    val resourceProvider: ResourceProvider
) : ViewModel(), FileActions, SlideshowScreenViewModel {

    /**
     * This flow has no replay and no extra buffer. emit suspends until every current subscriber
     * takes the value, and a value emitted while no one collects is dropped.
     */
    val actionFlow = MutableSharedFlow<Any>()

    /** The slideshow's actions as its screen reads them (menuState, see ExplorerStateProvider). */
    @JvmField
    val state: SharedFlow<Any> = actionFlow.asSharedFlow()
    val menuState by lazy(FileActionsStateFactory(this, 0))

    @JvmField val eventChannel = Channel<Event<Any>>(Channel.BUFFERED)

    val uploadState by lazy(FileActionsStateFactory(this, 1))

    /** The slideshow's messages (its load errors), as SlideshowStateCollector sends them. */
    override val uiEvents = Channel<OneShotValue<Any>>(Channel.BUFFERED)

    /** The screen's view actions go out with its other actions. */
    override val viewEvents get() = actionFlow

    /** The photos among the loaded folder's files become the slideshow's pages. */
    override suspend fun showItems(state: Success) {
        // Returns without emitting when the data is not a list. Elements that are not FileEntity
        // are dropped.
        val files = (state.data as? List<*>)?.filterIsInstance<FileEntity>() ?: return
        actionFlow.emit(AddPhotos(files.filter { it.isImageFile }))
    }

    suspend fun openFile(file: FileEntity) {
        actionFlow.emit(Reload.INSTANCE)

        // A null token ends the call before any loading starts, and the Reload above has already
        // been emitted.
        val label = KoinJavaComponent.get<AccountSession>(AccountSession::class.java).refreshSessionToken() ?: return
        (briefcaseUsecase as BriefcaseUsecaseImpl).observeFileList(label, file, false).collect(SlideshowStateCollector(this))
    }
}
