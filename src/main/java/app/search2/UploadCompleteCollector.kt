/*
 * Hands each emitted upload-complete message to the owner, cast to UploadMessageHost, on the main
 * dispatcher, then marks the message consumed. Any other value type or owner throws
 * ClassCastException.
 */
package app.search2

import app.events.ShowUploadCompleteMessage
import app.share.UploadMessageHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the unconsumed upload-complete messages for an UploadMessageHost (owner). Formerly
 * case 2 of StateDispatcher.
 */
class UploadCompleteCollector<T : Any>(
    val owner: Any,
) : FlowCollector<T> {
    public override suspend fun emit(it: T) {
        refreshData(it as ShowUploadCompleteMessage)
    }

    suspend fun refreshData(event: ShowUploadCompleteMessage) {
        val host = owner as UploadMessageHost
        withContext(Dispatchers.Main) {
            host.showUploadComplete(event)
        }
        // This runs only after showUploadComplete returns, so a message whose display throws stays
        // unconsumed.
        event.isConsumed = true
    }
}
