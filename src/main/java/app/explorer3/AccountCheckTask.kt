/*
 * Runs an account check off the main thread and turns its result into navigation, sending a
 * navigate-to-root event or reloading depending on which tab the check returns.
 */
package app.explorer3

import account.features.ResourceActionCheck
import app.explorer.intent.NavigateToRoot
import app.files.ui.OneShotValue
import com.calrizo.authentication.domain.entity.AccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tabs.FifthTab
import tabs.Tab
import tabs.ThirdTab

suspend fun BaseExplorerViewModel.accountCheckTask(deniedIconRes: Int, deniedMessageRes: Int) {
    val application = applicationContext
    val currentAccount: AccountEntity? = accountClass.value.loadCachedAccount()
    val accountTab: Tab = withContext(Dispatchers.Default) {
        ResourceActionCheck(deniedIconRes, application, deniedMessageRes, currentAccount)()
    }

    // Any tab other than ThirdTab or FifthTab leaves the screen as it is.
    if (accountTab == ThirdTab.instance) {
        navigationFlow.send(OneShotValue(NavigateToRoot.INSTANCE))
    } else if (accountTab == FifthTab.instance) {
        reload()
    }
}
