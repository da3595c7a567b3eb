/*
 * Replaces the contents of the shared accounts adapter with a new list of items, then runs
 * SharedAccountsRefresh on that adapter.
 */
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
     * The list is swapped and refreshed together on Main.
     */
    suspend operator fun CoroutineScope.invoke() {
        withContext(Dispatchers.Main) {
            // The list is cleared first so the adapter afterwards holds exactly these items, with
            // no leftovers or duplicates.
            adapter.accounts.clear()
            adapter.accounts.addAll(items)
            (SharedAccountsRefresh(adapter, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
