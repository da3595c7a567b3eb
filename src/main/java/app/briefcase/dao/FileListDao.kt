package app.briefcase.dao

/** The file-list part of the briefcase tables; the Room implementation is [FileDao]. */
interface FileListDao : BriefcaseDao
