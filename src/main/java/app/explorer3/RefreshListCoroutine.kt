/*
 * Refreshing only calls checkPermission(false), the same call reloadList makes.
 */
package app.explorer3

internal suspend fun FileExplorerViewModel.refreshList() {
    checkPermission(false)
}
