/*
 * Maps a resource id, the account state and, for some ids, the entity or stored backup settings to
 * a Tab. Two ids need state 1, one defers to CacheMode.resolve in strict mode, and one reads
 * backup settings. Every other id needs state 0.
 */
package account.features

import android.content.Context
import com.calrizo.authentication.domain.entity.AccountEntity
import tabs.FifthTab
import tabs.SecondTab
import tabs.Tab
import tabs.ThirdTab
import app.backup2.loadBackupSettings

class ResourceActionCheck(
    private val resourceId: Int,
    private val context: Context,
    private val accountState: Int,
    private val entity: AccountEntity?
) {
    suspend operator fun invoke(): Tab {
        when (resourceId) {
            2131428222, 2131427617 -> {
                return if (accountState == 1) ThirdTab.instance else FifthTab.instance
            }
            2131427975 -> return CacheMode.resolve(entity, accountState, strict = true)
            2131427866 -> {
                val settings = loadBackupSettings(context)
                if (settings == null) {
                    return SecondTab.instance
                }
                val state = settings.enabled
                // Same rule as the app-state check: ThirdTab when the enabled setting matches
                // state 1 or disabled matches state 0, otherwise FifthTab. Null settings give
                // SecondTab.
                return if ((state && accountState == 1) || (!state && accountState == 0)) {
                    ThirdTab.instance
                } else {
                    FifthTab.instance
                }
            }
            else -> {
                // For any unlisted id, state 0 gives ThirdTab and any other value gives FifthTab.
                return if (accountState == 0) ThirdTab.instance else FifthTab.instance
            }
        }
    }
}
