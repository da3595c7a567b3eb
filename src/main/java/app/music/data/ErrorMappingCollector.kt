/*
 * Forwards each emitted ErrorHolder to the wrapped collector, rebuilding any Success as a new
 * Success with the same data and passing others unchanged.
 */
package app.music.data

import app.error.ErrorHolder
import app.error.Success
import kotlinx.coroutines.flow.FlowCollector

class ErrorMappingCollector(private val delegate: FlowCollector<ErrorHolder>) :
    FlowCollector<ErrorHolder> {
    override suspend fun emit(value: ErrorHolder) {
        if (value is Success) {
            delegate.emit(Success(value.data))
        } else {
            delegate.emit(value)
        }
    }
}
