package app.share

import app.events.ShowUploadCompleteMessage

/**
 * A screen that shows the upload service's upload-complete message ([app.search2.UploadCompleteCollector]
 * hands it each unconsumed one on the main thread).
 */
interface UploadMessageHost {
    fun showUploadComplete(event: ShowUploadCompleteMessage)
}
