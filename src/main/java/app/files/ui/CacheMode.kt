package app.files.ui

/**
 * Whether the system restricts the app's battery use for backups: OPTIMISED while battery
 * optimisation applies to the app, UNRESTRICTED once the user lets it ignore the optimisation. The
 * last state is stored by name.
 */
enum class CacheMode(val ignoresBatteryOptimisation: Boolean) {
    OPTIMISED(false),
    UNRESTRICTED(true);

    companion object {
        /** Each mode by the value of PowerManager.isIgnoringBatteryOptimizations. */
        @JvmField
        val byValue: Map<Boolean, CacheMode> = entries.associateBy { it.ignoresBatteryOptimisation }

        /** The mode for the system's answer; see [CacheModeResolver]. */
        @JvmStatic
        fun resolveMode(isIgnoringBatteryOptimisation: Boolean): CacheMode =
            CacheModeResolver.fromBoolean(isIgnoringBatteryOptimisation)
    }
}
