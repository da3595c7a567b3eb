/*
 * Adapts a Progress collector so it can collect nullable multipart progress values.
 */
package app.backup6

import app.upload2.MultipartProgress
import app.upload2.Progress
import kotlinx.coroutines.flow.FlowCollector

class ResourceMapCollector(private val collector: FlowCollector<Progress>) : FlowCollector<MultipartProgress?> {
    override suspend fun emit(value: MultipartProgress?) {
        // Null values are wrapped too, not skipped.
        collector.emit(Progress(value))
    }
}
