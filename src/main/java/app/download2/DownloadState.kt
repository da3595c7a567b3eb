package app.download2

/**
 * State of a DownloadManager transfer as stored in `tbl_download_file_info` (by name).
 * NOT_KNOWN is the state of a record whose status has not been read yet.
 */
enum class DownloadState {
    NOT_KNOWN,
    PENDING,
    RUNNING,
    // A single download's batch (DownloadRepository.buildDownloadGroup) takes it by ordinal: 3
    // to the finished files, 4 to the failed ones.
    COMPLETE,
    FAILED,
    PAUSED,
    CANCELLED
}
