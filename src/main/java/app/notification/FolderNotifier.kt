package app.notification

/** The folder-deletion notifier under the name the service imports. */
typealias FolderNotifier = notifications.FolderNotifier
