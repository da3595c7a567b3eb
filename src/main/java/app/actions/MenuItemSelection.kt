package app.actions

import app.explorer.intent.WithResId
import app.navigation.ExplorerViewModel

/**
 * A dashboard menu item that opens its own destination: a tab's id is also the id of the
 * destination it opens (tabs.Tab2).
 */
suspend fun handleMenuItemSelection(viewModel: ExplorerViewModel, itemId: Int) {
    viewModel.navigate(WithResId(itemId, null))
}
