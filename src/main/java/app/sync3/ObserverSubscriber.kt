/*
 * Subscribes a StoreObserver to the store's tracker for as long as the producer stays open, so
 * tracker state flows into the ProducerScope. Registration and the initial delivery happen under
 * tracker.lock. Closing the producer runs StoreUnsubscriber with the store and this observer.
 */
package app.sync3

import app.logging.ExplorerCommand
import app.tracking.StateHolderLog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ObserverSubscriber(private val store: ObserverStore) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend operator fun invoke(producerScope: ProducerScope<Any?>) {
        val storeObserver = StoreObserver(store, producerScope)
        val tracker = store.tracker
        // The first registered observer reads the initial state and starts tracking
        synchronized(tracker.lock) {
            if (tracker.listeners.add(storeObserver)) {
                if (tracker.listeners.size == 1) {
                    tracker.state = tracker.readState()
                    ExplorerCommand.get().debug(StateHolderLog.TAG, "${tracker.javaClass.simpleName}: initial state = ${tracker.state}")
                    tracker.startTracking()
                }
                // The current state is delivered inside the lock, so no update can come between
                // registering the observer and its first state. When add returns false, nothing is
                // delivered.
                storeObserver.onState(tracker.state)
            }
        }
        producerScope.awaitClose(StoreUnsubscriber(0, store, storeObserver))
    }
}
