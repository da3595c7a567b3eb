/*
 * Passes only ShowUploadCompleteMessage values downstream and silently drops values of every other
 * type instead of throwing.
 */
package app.search2

import app.events.ShowUploadCompleteMessage
import kotlinx.coroutines.flow.FlowCollector

internal class TypeFilterCollector(
    private val upstream: FlowCollector<ShowUploadCompleteMessage>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is ShowUploadCompleteMessage) {
            // Pass to collector
            upstream.emit(value)
        }
    }
}
