package app.briefcase.service

import app.error.ErrorHolder
import app.error.Success
import app.explorer.event.PagerReset
import app.explorer.event.StartViewPager
import app.explorer4.BaseExplorerViewModel
import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collects the files a pager (full-screen preview, file details) pages through, from the folder
 * [rootFile] or its search: once they are loaded, the pager is reset and started on them at the
 * file the view model was opened on (the first one when it is not among them).
 */
class DeleteFolderFlow(
    private val viewModel: BaseExplorerViewModel,
    private val rootFile: FileEntity,
) : FlowCollector<ErrorHolder> {

    override suspend fun emit(value: ErrorHolder) {
        if (value !is Success) {
            Timber.d("Pager files not loaded: %s", value)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val files = (value.data as List<FileEntity>?) ?: return
        val position = viewModel.currentMeta?.let { files.indexOf(it) }?.takeIf { it >= 0 } ?: 0
        viewModel.liveEvents.postValue(OneShotValue(PagerReset.INSTANCE))
        viewModel.liveEvents.postValue(OneShotValue(StartViewPager(files, position, rootFile)))
    }
}
