package app.backup2

/**
 * Kind of a backup run: started by the user (MANUAL, work tag `tag_manual_backup`) or by the
 * periodic schedule (AUTO, work tag `tag_auto_backup`); NONE for anything else.
 */
enum class BackupMode(val tag: String?) {
    MANUAL("tag_manual_backup"),
    AUTO("tag_auto_backup"),
    NONE(null);

    companion object {
        /** The mode whose work tag or name is [tag]; NONE when neither matches. */
        @JvmStatic
        fun fromTag(tag: String?): BackupMode =
            entries.firstOrNull { it != NONE && (it.tag == tag || it.name == tag) } ?: NONE
    }
}
