package app.backup.ui

import app.ui.events.ShowConfirmationDialog

/**
 * A confirmation dialog of the backup status screen in the form the settings jobs ask for it: the
 * action it confirms ([confirmAction], the accepting button), the one that keeps things as they
 * are ([cancelAction]) and the [tag] the screen reports the answer under.
 */
internal fun ShowConfirmationDialog(
    title: String,
    message: String,
    confirmAction: String,
    cancelAction: String,
    tag: String,
): ShowConfirmationDialog = app.ui.events.ShowConfirmationDialog(title, message, confirmAction, cancelAction, tag)
