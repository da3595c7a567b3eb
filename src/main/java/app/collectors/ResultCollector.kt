package app.collectors

import app.error.ErrorHolder
import app.error.Success
import app.explorer.event.AddPhotos
import app.explorer4.ExplorerViewModel
import app.explorer4.FileActionsViewModel
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Takes the files of a folder as they load, for the view model [kind] names: 5 the explorer
 * ([ExplorerViewModel], which lists them again), 6 the slideshow ([FileActionsViewModel], which
 * gets the photos among them). Loading states and errors leave the screen as it is.
 */
class ResultCollector(private val kind: Int, private val viewModel: Any) : FlowCollector<ErrorHolder> {

    override suspend fun emit(value: ErrorHolder) {
        if (value !is Success) {
            Timber.d("Folder files not loaded: %s", value)
            return
        }
        val files = (value.data as? List<*>)?.filterIsInstance<FileEntity>() ?: return
        when (kind) {
            5 -> (viewModel as ExplorerViewModel).showFiles(files)
            6 -> (viewModel as FileActionsViewModel).actionFlow.emit(AddPhotos(files.filter { it.isImageFile }))
        }
    }
}
