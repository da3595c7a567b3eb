package app.explorer4

import app.files.ui.OneShotValue
import com.calrizo.briefcase.domain.entity.FileVersionEntity
import event.RevertVersion
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A click on a version's revert icon in the file details list: asks to make [version] the current
 * version of the file shown (the fragment opens the revert dialog). [continuation] is unused: the
 * class is started as a coroutine block.
 */
class RevertVersionAction(
    private val viewModel: FileExplorerViewModel,
    private val version: FileVersionEntity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = viewModel.currentFile ?: return
        viewModel.fileVersionEventChannel.postValue(OneShotValue(RevertVersion(file, version)))
    }
}
