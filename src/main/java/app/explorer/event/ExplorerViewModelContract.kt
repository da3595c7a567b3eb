package app.explorer.event

import kotlinx.coroutines.flow.Flow

/**
 * What the menu bottom sheet reads from its view model: the menu entries it lists and the flow of
 * entries the model sends.
 */
interface ExplorerViewModelContract {
    var items: List<Any?>

    val itemFlow: Flow<*>
}
