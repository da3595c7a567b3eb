package account.features

import com.calrizo.authentication.domain.entity.AccountEntity
import tabs.FifthTab
import tabs.Tab
import tabs.ThirdTab

/**
 * The account check of a destination that depends on the kind of the signed-in account, as
 * ResourceActionCheck asks it: like the check on the stored backup settings, the destination is
 * allowed (ThirdTab) when accountState agrees with the account, 1 for a business account and 0
 * for any other; otherwise the screen reloads (FifthTab). With strict, no account allows nothing.
 */
object CacheMode {
    fun resolve(entity: AccountEntity?, accountState: Int, strict: Boolean): Tab {
        if (entity == null) {
            return if (strict) FifthTab.instance else ThirdTab.instance
        }
        val business = entity.isBusinessAccount()
        return if ((business && accountState == 1) || (!business && accountState == 0)) {
            ThirdTab.instance
        } else {
            FifthTab.instance
        }
    }
}
