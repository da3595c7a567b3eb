package app.search.resources

/** The search view model's resources: the brand-aware file icon resources the explorers share. */
typealias ResourceProvider = app.explorer.utils.BrandAwareContext
