/*
 * Forwards an upload-complete message downstream only while its isConsumed flag is false; a value
 * of any other type makes the cast throw.
 */
package app.search2

import app.events.ShowUploadCompleteMessage
import kotlinx.coroutines.flow.FlowCollector

internal class FlagFilterCollector(
    private val upstream: FlowCollector<ShowUploadCompleteMessage>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (!(value as ShowUploadCompleteMessage).isConsumed) {
            // Pass to collector
            upstream.emit(value)
        }
    }
}
