package account.features

/** What WhiteLabelTabs.addFeature did with a tab id. */
enum class FeatureResult {
    /** The tab was added to the list. */
    ADDED,
    /** The account's white-label features do not give the tab. */
    NOT_ENABLED,
    /** The id is no tab. */
    UNKNOWN,
}
