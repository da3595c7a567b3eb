package resources

/**
 * The branded resources (strings, dimensions, the brand manager) under the name the screens ask
 * for them by; Koin gives the BrandedResources of utilModule.
 */
typealias ResourceProvider = app.branding.BrandedResources
