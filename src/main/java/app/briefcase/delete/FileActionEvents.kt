package app.briefcase.delete

/*
 * The explorer's analytics events that FirebaseEventTracker logs, beside StreamEvent and the share
 * events: each carries the page it was sent from (the root type's display name) and what the
 * tracker reads for its parameters.
 */

/** Deleting a folder failed because the server holds files in it (DirectoryNotEmpty). */
data class DeleteFolderWithContentsFailedEvent(@JvmField val sourcePage: String) : ResourceViewModel(null)

/** The user deleted the selected files. */
data class DeleteSelectedEvent(
    @JvmField val sourcePage: String,
    @JvmField val hasMultipleFiles: Boolean,
    @JvmField val fileType: String,
) : ResourceViewModel(null)

/** The user downloaded files; [mimeTypes] lists their extensions. */
data class DownloadEvent(
    @JvmField val sourcePage: String,
    @JvmField val fileType: String,
    @JvmField val hasMultipleFiles: Boolean,
    @JvmField val mimeTypes: String,
) : ResourceViewModel(null)

/** The user opened a file in another app. */
data class OpenFileEvent(@JvmField val sourcePage: String, @JvmField val mimeType: String) : ResourceViewModel(null)
