/*
 * Runs a suspend block in a coroutine scope and reports the outcome to completer: the result goes
 * to completer.a, any thrown Throwable goes to completer.b, and a CancellationException goes to
 * cancelled().
 */
package Q0

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class E_2(
    private val block: suspend CoroutineScope.() -> Any?,
    private val completer: t.h<Any?>,
) {
    suspend operator fun CoroutineScope.invoke() {
        val result: Any?
        try {
            result = block()
        } catch (e: CancellationException) {
            cancelled()
            return
        } catch (e: Throwable) {
            completer.b(e)
            return
        }
        // Delivery has its own try, so an exception raised while passing the result to completer.a
        // is still routed to completer.b or cancelled().
        try {
            completer.a(result)
        } catch (e: CancellationException) {
            cancelled()
        } catch (e: Throwable) {
            completer.b(e)
        }
    }

    // Marks the completer as cancelled and drops its references once its future is cancelled
    private fun cancelled() {
        completer.d = true
        val future = completer.b
        if (future != null && future.m.cancel(true)) {
            completer.a = null
            completer.b = null
            completer.c = null
        }
    }
}
