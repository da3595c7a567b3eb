/*
 * Adds mutable media fields to SyncItem: ids and dates start at 0, the uploadAsName parts at null,
 * and displayName empty.
 */
package com.calrizo.backup.domain.entity

import app.backup2.MediaType2
import app.transfer.SyncItem

class BackupUploadFileEntity : SyncItem() {
    var dateModified = 0L
    var dateTaken = 0L
    var mediaId = 0L
    var uploadAsName: String? = null
    var uploadAsNameBasePart: String? = null
    var mediaType = MediaType2.NONE
    var displayName = ""
}
