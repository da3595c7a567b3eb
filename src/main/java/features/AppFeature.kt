package features

/**
 * The features that a brand may give their own bottom tab. A tab's deep links open in a
 * NavDestinationContainer instead of the dashboard when [containerDeepLinkKey] is set in the
 * preferences (LoadWhiteLabelFeatures sets it when the tab lands among the bottom tabs).
 */
enum class AppFeature(val containerDeepLinkKey: String) {
    MUSIC("key_for_open_deep_link_in_container_for_music_player"),
    MOBILE_BACKUP("key_for_open_deep_link_in_container_for_mobile_backup"),
}
