package app.ui.sync

/** The branded resources under the name the share view model takes them by. */
typealias ResourceProvider = app.branding.BrandedResources
