package app.dto

import app.download2.DownloadState
import app.download2.ItemAction

/**
 * One row of `tbl_download_file_info`: a DownloadManager download with its group, state, the
 * action to run when it completes, its retry count and whether it is part of a folder download.
 */
class FileEntity2(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val groupId: Int,
    @JvmField val status: DownloadState,
    callback: ItemAction,
    @JvmField val retryCount: Int = 0,
    directory: Boolean = false,
) {
    @JvmField
    val kind: ItemAction = callback

    @JvmField
    val flag: Boolean = directory
}
