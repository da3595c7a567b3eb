package app.briefcase.delete

import com.calrizo.briefcase.domain.entity.FileEntity

/**
 * The request that the explorer's context menu (explorer3/ContextMenuHandler, SHARE_PUBLIC_LINK)
 * makes on the IO dispatcher for the file whose link it shares, with the explorer's use case. Its
 * callers only construct it and the code gives no more of its work, so it holds what it is given.
 */
class FileDetailsRequest(
    val repository: FileExplorerRepositoryImpl,
    val current: FileEntity,
)
