package app.events

/** A view model that runs the file actions of a screen (open, share, download, delete). */
interface FileActions
