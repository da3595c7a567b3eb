/*
 * Loading the header does nothing but call sendNavigation on the view model.
 */
package app.explorer3

internal suspend fun FileExplorerViewModel.loadHeader() {
    sendNavigation()
}
