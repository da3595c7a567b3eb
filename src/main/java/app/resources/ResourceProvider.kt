package app.resources

/** The brand-aware resources under the name the slideshow and item-list view models use. */
typealias ResourceProvider = app.explorer.utils.BrandAwareContext
