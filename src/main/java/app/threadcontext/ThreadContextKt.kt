/*
 * Applies and undoes per-thread values for a j_2 context: updateThreadState returns what was set
 * aside, and restoreThreadState takes it back, writing each saved value as the current thread
 * name.
 */
package app.threadcontext

import coroutines.core.j_2
import w9.E_2
import w9.L0_2

@JvmField
val NO_THREAD_ELEMENTS: NoThreadElementsMarker = NoThreadElementsMarker("NO_THREAD_ELEMENTS")

@JvmField
val COUNT_FOLD: ThreadContextFolder = ThreadContextFolder.COUNT

@JvmField
val FIND_FOLD: ThreadContextFolder = ThreadContextFolder.FIND

@JvmField
val COLLECT_FOLD: ThreadContextFolder = ThreadContextFolder.COLLECT

fun restoreThreadState(coroutineContext: j_2, oldState: Any?) {
    if (oldState == NO_THREAD_ELEMENTS) return
    if (oldState is ThreadContextState) {
        val elements = oldState.elements
        // Walks in reverse so the value recorded first is written last and remains the thread
        // name.
        for (i in elements.size - 1 downTo 0) {
            elements[i]!!
            // Restoring an element puts back the thread name saved for it.
            Thread.currentThread().name = oldState.values[i] as String
        }
    } else {
        coroutineContext.z(null, FIND_FOLD) as L0_2<Any?>
        Thread.currentThread().name = oldState as String
    }
}

fun initialThreadState(coroutineContext: j_2): Any =
    coroutineContext.z(0, COUNT_FOLD)!!

fun updateThreadState(coroutineContext: j_2, oldState: Any?): Any? {
    val any = oldState ?: initialThreadState(coroutineContext)
    // The count fold yields 0 for no items, an Int from 2 up for several, or the single item
    // itself, which then goes straight to A.
    return if (any === 0) NO_THREAD_ELEMENTS else if (any is Int) coroutineContext.z(
        ThreadContextState(coroutineContext, any),
        COLLECT_FOLD
    ) else (any as E_2).A(coroutineContext)
}
