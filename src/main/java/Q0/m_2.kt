/*
 * Wraps worker.d() as a suspend block on a CoroutineScope and returns its result.
 */
package Q0

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class m_2(
    private val worker: CoroutineWorker
) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        return worker.d()
    }
}
