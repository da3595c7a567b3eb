package app.folderdeletion

/** What the delete-folder service tells the explorer about the folders it works on. */
sealed class ExplorerQuery

/** The folder [folderId] changed: an explorer that shows it refreshes. */
class ParentQuery(val folderId: String) : ExplorerQuery()
