package app.download2

/**
 * What to do with a file once its download completes: nothing, open it, or share it.
 * Stored by name in `tbl_download_file_info.post_download_action`.
 */
enum class ItemAction {
    NONE,
    VIEW,
    SHARE
}
