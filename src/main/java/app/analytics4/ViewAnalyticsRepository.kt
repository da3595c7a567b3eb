package app.analytics4

import app.context.ContextAware
import app.filestore.FileSettings

/**
 * A single of the core module on the app's [ContextAware] gateway and the [FileSettings]. Nothing
 * in the app asks Koin for it.
 */
class ViewAnalyticsRepository(
    @JvmField val contextAware: ContextAware,
    @JvmField val fileSettings: FileSettings,
)
