/*
 * The thread state for the context is computed once at construction and reused for every emit. The
 * wrapped collector is reached through EmitLambda, which invokeWithContext calls with the value
 * and a continuation that reports this context. ChannelFlowTransform uses this class to move emits
 * back into the caller's context.
 */
package app.flow;

import app.threadcontext.ThreadContextUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

// Emits each value to the wrapped collector inside the given context.
public final class ContextPreservingCollector implements FlowCollector {
    public final CoroutineContext context;
    public final EmitLambda safeCollector;
    public final Object threadState;

    public ContextPreservingCollector(FlowCollector flowCollector, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.threadState = ThreadContextUtils.initialThreadState(coroutineContext);
        this.safeCollector = new EmitLambda(flowCollector, null);
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object invokeWithContext = ContextUtils.invokeWithContext(this.context, obj, this.threadState, this.safeCollector, continuation);
        return invokeWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeWithContext : Unit.INSTANCE;
    }
}
