/*
 * Emits a single Loading state to the given collector and nothing more.
 */
package app.briefcase.delete

import app.error.ErrorHolder
import app.error.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class SearchStartEmitter {
    suspend operator fun invoke(collector: FlowCollector<ErrorHolder>) {
        collector.emit(Loading())
    }
}
