package app.collectors

import app.error.ErrorHolder
import app.error.Success
import app.explorer4.ExplorerViewModel
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Takes the files of a folder as they load, for the view model [kind] names: 5 the explorer
 * ([ExplorerViewModel], which lists them again; the slideshow's are taken by SlideshowStateCollector).
 * Loading states and errors leave the screen as it is.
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
        }
    }
}
