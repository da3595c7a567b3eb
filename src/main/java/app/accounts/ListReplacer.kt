package app.accounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listitems.ListItem

internal class ListReplacer(
    private val adapter: SharedAccountsAdapter,
    private val items: List<ListItem>
) {
    /**
     * The list is swapped on the caller's dispatcher; only the refresh runs on Main.
     */
    suspend operator fun CoroutineScope.invoke() {
        adapter.accounts.clear()
        adapter.accounts.addAll(items)
        withContext(Dispatchers.Main, SharedAccountsRefresh(adapter, null) as suspend CoroutineScope.() -> Unit)
    }
}
