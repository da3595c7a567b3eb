package app.briefcase.delete

import com.calrizo.briefcase.domain.entity.FileEntity

/**
 * The request that the explorer's context menu (explorer3/ContextMenuHandler, DELETE) makes on the
 * IO dispatcher for the files it is about to delete, with the explorer's use case. Its callers only
 * construct it and the code gives no more of its work, so it holds what it is given.
 */
class FileMetadataRequest(
    val files: Array<FileEntity>,
    val scopeProvider: Any?,
    val repository: FileExplorerRepositoryImpl,
)
