/*
 * Checks the clip against the size limit on Dispatchers.Default. It then sends either a
 * FileUploadRequest for the view model's target file or an upload error carrying the too-big
 * message.
 */
package app.ui.sync

import com.calrizo.R

import android.content.ClipData
import app.files.ui.OneShotValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadDecisionCoroutine(
    private val clipData: ClipData,
    private val viewModel: UploadViewModel
) {

    suspend fun decide() {
        val allowed = withContext(Dispatchers.Default) { ClipDataResolver(clipData).resolve() }
        if (allowed) {
            val destination = viewModel.targetFile
            // With no target file, an allowed clip produces no event at all.
            if (destination != null) {
                viewModel.mutableEventFlow.send(
                    OneShotValue(
                        FileUploadRequest(destination = destination, clipData = clipData)
                    )
                )
            }
        } else {
            viewModel.mutableEventFlow.send(
                OneShotValue(
                    UploadErrorMessage(
                        R.string.files_upload_error,
                        R.string.file_is_too_big
                    )
                )
            )
        }
    }
}
