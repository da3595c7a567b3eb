/*
 * Builds two lists of tabs from the cached account's white-label features, or returns null if
 * there is no cached account or it has no features. A first pass fills the first list from the
 * business or personal id list, up to a count read from an integer resource. It removes each id it
 * used or found not enabled. A backward pass sends the leftover ids to the second list, which is
 * then put back in forward order and extended with a third id list. WhiteLabelTabs.addFeature does
 * the adding and reports the outcome.
 */
package account.features

import app.brand2.BrandManager as BrandConfig
import account2.AccountSession as AccountRepository
import app.prefs.PreferencesStore
import tabs.Tab2
import resources.ResourceProvider
import org.koin.java.KoinJavaComponent
import java.util.ArrayList
import java.util.Collections

class LoadWhiteLabelFeatures(
    private val accountRepository: AccountRepository,
    private val resources: ResourceProvider,
    private val settings: BrandConfig
) {
    suspend operator fun invoke(): Pair<ArrayList<Tab2>, ArrayList<Tab2>>? {
        val accountEntity = accountRepository.loadCachedAccount()
        if (accountEntity != null) {
            val features = accountEntity.whiteLabelFeatures
            if (features != null) {
                val isBusiness = accountEntity.isBusinessAccount()
                val tabs = ArrayList<Tab2>()
                val bottomTabs = ArrayList<Tab2>()
                // This caps how many features count as ADDED in the first pass. Features that are
                // not enabled do not count toward it.
                val maxBottomTabs = resources.getIntegerResource(2131492927)
                val ids = if (isBusiness) {
                    resources.getResourceIds(2130903044)
                } else {
                    resources.getResourceIds(2130903043)
                }
                // A ListIterator is used so the same cursor can remove ids going forward and then
                // walk back over what is left.
                val iterator = ids.listIterator()
                var added = 0

                while (iterator.hasNext()) {
                    val id = (iterator.next() as Number).toInt()
                    // Once the cap is reached, later ids are skipped but stay in the list. The
                    // loop still runs to the end, which leaves the cursor where the backward pass
                    // needs it.
                    if (maxBottomTabs > added) {
                        val result = WhiteLabelTabs.addFeature(
                            id,
                            resources,
                            settings,
                            features,
                            tabs
                        )
                        if (result == FeatureResult.ADDED) {
                            added++
                        }
                        // Any other result keeps the id, so it is retried for the second list.
                        // Example: cap 4, ids a b c d e f, with b not enabled. Then a, c, d and e
                        // go to the first list, b is dropped, and only f is left.
                        if (result == FeatureResult.ADDED || result == FeatureResult.NOT_ENABLED) {
                            iterator.remove()
                        }
                    }
                }

                // Process remaining
                while (iterator.hasPrevious()) {
                    // Leftover ids are visited last to first, so the second list is built in
                    // reverse.
                    val id = (iterator.previous() as Number).toInt()
                    val result = WhiteLabelTabs.addFeature(
                        id,
                        resources,
                        settings,
                        features,
                        bottomTabs
                    )
                    if (FeatureResult.ADDED == result) {
                        val tab = Tab2.fromId(id)
                        if (Tab2.MUSIC == tab || Tab2.MOBILE_BACKUP == tab) {
                            // This preference is set only when the tab lands in the second list,
                            // never in the first pass.
                            val dataSource = KoinJavaComponent.get<PreferencesStore>(PreferencesStore::class.java)
                            val key = if (Tab2.MUSIC == tab) {
                                "key_for_open_deep_link_in_container_for_music_player"
                            } else {
                                "key_for_open_deep_link_in_container_for_mobile_backup"
                            }
                            dataSource.prefs.edit().putBoolean(key, true).apply()
                        }
                    }
                }

                // The reversal restores the resource order, and it happens before the third list
                // is added so those entries stay at the end.
                Collections.reverse(bottomTabs)

                val excludedIds = resources.getResourceIds(2130903045)
                for (id in excludedIds as ArrayList<Number>) {
                    // The result is ignored here, so ids that fail to add are simply left out.
                    WhiteLabelTabs.addFeature(
                        id.toInt(),
                        resources,
                        settings,
                        features,
                        bottomTabs
                    )
                }

                return Pair(tabs, bottomTabs)
            }
        }
        return null
    }
}
