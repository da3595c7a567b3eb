/*
 * Reloading only calls checkPermission(false), as refreshList and the empty-list path of
 * fileListLoad do.
 */
package app.explorer3

internal suspend fun FileExplorerViewModel.reloadList() {
    checkPermission(false)
}
