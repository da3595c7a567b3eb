/*
 * Relays each multipart progress value of a flow to a Progress collector.
 */
package app.backup6

import app.upload2.MultipartProgress
import app.upload2.Progress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun backupCollectLambda(flow: Flow<MultipartProgress?>, fastUploadCollector: FlowCollector<Progress>) {
    // Suspends until the flow completes.
    flow.collect(ResourceMapCollector(fastUploadCollector))
}
