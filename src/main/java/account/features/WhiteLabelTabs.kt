/*
 * Turns a tab id into a Tab2 and appends it to the caller's list only when the account's feature
 * flag for that tab is set, and reports the outcome as a FeatureResult.
 */
package account.features

import app.brand2.BrandManager
import app.branding.BrandedResources
import com.calrizo.authentication.domain.entity.WhiteLabelFeatureEntity
import tabs.Tab2

/** Which dashboard tabs the account's white-label features give (LoadWhiteLabelFeatures). */
object WhiteLabelTabs {

    /** Adds the tab of [id] to [tabs] when [features] enable it. */
    @Suppress("UNUSED_PARAMETER")
    fun addFeature(
        id: Int,
        resources: BrandedResources,
        settings: BrandManager,
        features: WhiteLabelFeatureEntity,
        tabs: MutableList<Tab2>,
    ): FeatureResult {
        val tab = Tab2.fromId(id)
        val enabled = when (tab) {
            // An id that Tab2.fromId maps to NONE returns before the list is touched.
            Tab2.NONE -> return FeatureResult.UNKNOWN
            Tab2.FILES -> features.isBriefcaseEnabled
            Tab2.MUSIC -> features.isMusicEnabled
            // Both backup tabs depend on one flag, so a disabled backup hides both.
            Tab2.DEVICES, Tab2.MOBILE_BACKUP -> features.isBackupEnabled
            Tab2.TEAM_FOLDERS -> features.isTeamsFolderEnabled
            Tab2.SHARING -> features.isSharingEnabled
            else -> true
        }
        if (!enabled) return FeatureResult.NOT_ENABLED
        tabs.add(tab)
        return FeatureResult.ADDED
    }
}
