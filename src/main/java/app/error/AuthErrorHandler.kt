package app.error

/** The service that shows server errors as branded alerts, under the name the file dialogs use. */
typealias AuthErrorHandler = app.alerts.AlertDialogHelper
