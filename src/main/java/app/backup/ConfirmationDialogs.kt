package app.backup

import app.ui.events.ShowConfirmationDialog

/*
 * The confirmation dialogs of the backup status screen, in the form its jobs ask for them: the
 * buttons by the names the jobs give them, and the [tag] the screen reports the answer under.
 */

/**
 * A confirmation dialog whose accepting button is [cancelButton] (the action: "Stop backup",
 * "Allow access") and dismissing one [okayButton] ("Got it"): the jobs name them in the order
 * of the dialog's positive and negative buttons.
 */
internal fun ShowConfirmationDialog(
    title: String,
    message: String,
    cancelButton: String,
    okayButton: String,
    tag: String,
): ShowConfirmationDialog = app.ui.events.ShowConfirmationDialog(title, message, cancelButton, okayButton, tag)

/** The permission banner with [message] and the button [actionLabel], as the permission job asks for it. */
internal fun EnableBanner(message: String, actionLabel: String): app.ui.events.EnableBanner =
    app.ui.events.EnableBanner(message, actionLabel)
