/*
 * Picks a tab result for an account from the type's ordinal, the account state and the flags. Only
 * ordinal 0 reads stored app state through AppStateLoader, and a null load gives SecondTab.
 * Ordinal 5 hands the entity, state and feature to CacheMode.resolve.
 */
package account.features

import android.content.Context
import com.calrizo.authentication.domain.entity.AccountEntity
import tabs.FifthTab
import tabs.FirstTab
import tabs.FourthTab
import tabs.SecondTab
import tabs.Tab2
import state.AppStateLoader

class AccountCheckAction(
    private val type: Tab2,
    private val context: Context,
    private val entity: AccountEntity?,
    private val accountState: Int,
    private val feature: Tab2,
    private val flags: Int
) {
    suspend operator fun invoke(): Any {
        // Only the first type depends on the stored app state
        val ordinal = type.ordinal
        if (ordinal != 0) {
            if (ordinal == 5) {
                return CacheMode.resolve(entity, accountState, feature)
            }
            // Other ordinals ignore the entity: flags 0 checks for state 1 (FourthTab), and any
            // other flags value checks for state 2 (FirstTab).
            if (flags == 0) {
                return if (1 == accountState) FourthTab else FifthTab
            }
            return if (2 == accountState) FirstTab(feature) else FifthTab
        }
        val settings = AppStateLoader.load(context)
        if (settings == null) {
            return SecondTab
        }
        if (flags == 0) {
            val state = settings.enabled
            // FourthTab comes back only when the stored value agrees with the state, so enabled
            // with state 1 or disabled with state 0. Enabled with state 0 gives FifthTab.
            return if ((state && accountState == 1) || (!state && 0 == accountState)) {
                FourthTab
            } else {
                FifthTab
            }
        }
        return if (2 == accountState) {
            FirstTab(feature)
        } else {
            FifthTab
        }
    }
}
