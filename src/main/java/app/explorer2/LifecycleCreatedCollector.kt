/*
 * Runs the fragment's collectState while its lifecycle is at least CREATED, suspending the caller
 * until the lifecycle is destroyed.
 */
package app.explorer2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCreatedCollector constructor(
    private val fragment: ExplorerBaseFragment
) {

    suspend fun CoroutineScope.collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.collectState()
        }
    }
}
