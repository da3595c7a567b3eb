package app.mapping

import android.net.Uri
import app.data.entity.FileUploadEntity
import app.mapping3.Mapper
import app.transfer.SyncItem

/**
 * The upload queue's row mapper, which the uploads module wraps in its unqualified ListMapper: a
 * stored upload ([FileUploadEntity], a row of tbl_file_uploads) becomes the [SyncItem] the upload
 * service works with ([map]), and back ([reverseMap]); null stays null.
 */
class DtoMapper : Mapper {

    override fun map(output: Any?): Any? = (output as FileUploadEntity?)?.let {
        SyncItem(Uri.parse(it.fileUri), it.fileName, it.fileSize, it.targetFolderId, it.groupId, it.retryCount, it.syncStatus)
    }

    override fun reverseMap(input: Any?): Any? = (input as SyncItem?)?.let {
        FileUploadEntity(it.uri.toString(), it.name, it.size, it.targetFolderId, it.groupId, it.retryCount, it.syncStatus)
    }
}
