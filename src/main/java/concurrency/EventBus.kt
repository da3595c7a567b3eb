package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scope that blocking callers hand work to, e.g. `EventBus.future { ... }` for a
 * CompletableFuture that Java code can wait on. A failed job does not cancel the others.
 */
object EventBus : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)
