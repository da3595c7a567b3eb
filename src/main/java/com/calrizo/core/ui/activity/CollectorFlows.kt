package com.calrizo.core.ui.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * [Flow.onEach] for the app's decompiled collectors: SuspendLambda classes that implement
 * Function2 (value, continuation), which Kotlin does not take as suspend functions although they
 * are ones at run time. Each value of the flow is handed to the collector as its own call.
 */
fun <T> Flow<T>.onEach(collector: Function2<Any?, Any?, Any?>): Flow<T> = onEach { value ->
    @Suppress("UNCHECKED_CAST")
    (collector as suspend (Any?) -> Any?).invoke(value)
}
