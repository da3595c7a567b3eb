/*
 * Forwards each ErrorHolder to a downstream collector, re-wrapping Success values in a fresh
 * Success with the same data and passing others unchanged.
 */
package app.flow2

import app.error.ErrorHolder
import app.error.Success
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(private val downstream: FlowCollector<Any?>) :
        FlowCollector<ErrorHolder> {
    override suspend fun emit(value: ErrorHolder) {
        if (value is Success) {
            downstream.emit(
                    Success(value.data)
            )
        } else {
            downstream.emit(value)
        }
    }
}
