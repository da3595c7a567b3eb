/*
 * Helpers for running coroutine code under a given context: a shared empty continuation array and
 * invokeWithContext, which both ContextPreservingCollector and ChannelFlowTransform call.
 */
package app.flow;

import app.threadcontext.ThreadContextUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import jvminternal.ArityChecks;

public abstract class ContextUtils {
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];

    // Runs the block with the context's thread state installed, restoring it afterwards.
    public static final Object invokeWithContext(CoroutineContext coroutineContext, Object obj, Object obj2, Function2 function2, Continuation continuation) {
        // The restore sits in finally, so the previous thread state comes back even if the block
        // throws or returns COROUTINE_SUSPENDED. A block that does not take exactly two arguments
        // fails the arity check before it is invoked.
        Object updateThreadState = ThreadContextUtils.updateThreadState(coroutineContext, obj2);
        try {
            ContinuationWrapper continuationWrapper = new ContinuationWrapper(continuation, coroutineContext);
            ArityChecks.checkArity(2, function2);
            return function2.invoke(obj, continuationWrapper);
        } finally {
            ThreadContextUtils.restoreThreadState(coroutineContext, updateThreadState);
        }
    }
}
