package app.search2

import app.backup.StateDispatcher

internal suspend fun UploadServiceActivity.uploadServiceCoroutine() {
        // Nothing is collected when the service or its command flow is null; the next return to
        // STARTED tries again.
        service?.let { service ->
            service.commandFlow?.let { flow ->
                // Only collect ShowUploadCompleteMessage events that have not been consumed.
                (MappedFlow(MappedFlowWrapper(flow)) as kotlinx.coroutines.flow.Flow<Any>)
                        ?.collect(UploadCompleteCollector(this))
            }
        }
}
