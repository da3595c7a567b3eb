/*
 * Forwards each value of an upstream flow to a collector and then suspends for delayMs before
 * taking the next value, so values arrive at least delayMs apart. The completion of the collection
 * is also delayed by delayMs after the final value.
 */
package app.files.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowDelayForwarder(private val upstream: Flow<*>, private val delayMs: Long) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Forward every value, then wait before taking the next one
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                collector.emit(value)
                delay(delayMs)
            }
        })
    }
}
