package app.search2

import app.backup.StateDispatcher

internal suspend fun UploadServiceActivity.uploadServiceCoroutine() {
        // Nothing is collected when the service or its command flow is null; the next return to
        // STARTED tries again.
        uploadService?.let { service ->
            service.commandFlow?.let { flow ->
                // Only collect ShowUploadCompleteMessage events that have not been consumed.
                com.bumptech.glide.f_2.z(FlagFilterFlow(MappedFlow(flow)))
                        ?.collect(UploadCompleteCollector(this))
            }
        }
}
