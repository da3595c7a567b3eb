package app.explorer4

import app.explorer.event.PagerReset
import app.files.ui.OneShotValue
import kotlinx.coroutines.CoroutineScope

/**
 * Before the full-screen preview reads its arguments: the pager gets its page-change callback, so
 * the pages that follow are tracked from the first one.
 */
class InitPreviewJob(private val viewModel: FileActionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveEvents.postValue(OneShotValue(PagerReset.INSTANCE))
    }
}

/**
 * Once the preview's window is attached (and its display cutout known), the preview starts with
 * its toolbar and system bars shown.
 */
class AttachedWindowJob(private val viewModel: FileActionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionChannel.send(false)
    }
}
