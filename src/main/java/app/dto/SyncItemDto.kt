package app.dto

import app.download2.SyncStatus

/**
 * Stored form of a [app.transfer.SyncItem] (one row of `tbl_file_uploads`); the uri is kept as text.
 */
class SyncItemDto(
    @JvmField val uri: String,
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val targetFolderId: String,
    @JvmField val groupId: Int,
    @JvmField val retryCount: Int,
    @JvmField val syncStatus: SyncStatus,
)
