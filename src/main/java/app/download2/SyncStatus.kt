package app.download2

/**
 * State of one queued upload row in `tbl_file_uploads`. The order is the one the DAO's
 * statusToString maps by ordinal: COMPLETE, FAILED, PAUSED, NONE.
 */
enum class SyncStatus {
    COMPLETE,
    FAILED,
    PAUSED,
    NONE
}
