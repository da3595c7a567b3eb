package app.upload.state

import app.transfer.SyncItem

/** Prepares and starts uploading a single item. */
internal suspend fun SyncSession.uploadItem(item: SyncItem) {
    val folderId = item.targetFolderId
    val uriString = item.uri.toString()
    // The listener receives the URI string rather than the item itself.
    val listener = UploadProgressListener(this, uriString)
    startUpload(item, folderId, listener)
}
