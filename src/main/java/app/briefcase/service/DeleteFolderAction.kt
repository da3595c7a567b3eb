package app.briefcase.service

/**
 * The commands the delete-folder service's collector reads from an intent's action (the constant's
 * name): start the deletion in the foreground, cancel it with the cancelled notification, or stop it.
 */
enum class DeleteFolderAction {
    StartForeground,
    Cancel,
    Stop,
}
