package app.backup

import app.ui.events.ShowConfirmationDialog

/*
 * The confirmation dialogs of the backup status screen, in the form its jobs ask for them: the
 * dismissing button ([cancelButton]) and the accepting one ([okayButton]) by name, and the [tag]
 * the screen reports the answer under.
 */

/** A confirmation dialog whose accepting button is [okayButton] and dismissing one [cancelButton]. */
internal fun ShowConfirmationDialog(
    title: String,
    message: String,
    cancelButton: String,
    okayButton: String,
    tag: String,
): ShowConfirmationDialog = app.ui.events.ShowConfirmationDialog(title, message, okayButton, cancelButton, tag)

/** The permission banner with [message] and the button [actionLabel], as the permission job asks for it. */
internal fun EnableBanner(message: String, actionLabel: String): app.ui.events.EnableBanner =
    app.ui.events.EnableBanner(message, actionLabel)
