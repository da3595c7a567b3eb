/*
 * Passes each emitted list's first wrapped item to the delegate, or null when the list is empty.
 */
package app.flow3

import model.Item
import kotlinx.coroutines.flow.FlowCollector

class FirstItemCollector(
    private val delegate: FlowCollector<Item?>,
) : FlowCollector<List<ItemWrapper>> {
    override suspend fun emit(value: List<ItemWrapper>) {
        delegate.emit(value.firstOrNull()?.item)
    }
}
