/*
 * Runs FileSizeLimitCheck on the clip on Dispatchers.Default and returns its Boolean answer to the
 * caller.
 */
package app.ui.sync

import android.content.ClipData
import app.files.ui.FileSizeLimitCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClipDataResolver(private val clipData: ClipData) {

    suspend fun resolve(): Boolean {
        return withContext(Dispatchers.Default) { FileSizeLimitCheck(clipData, null).invokeSuspend(Unit) as Boolean }
    }
}
