/*
 * Base for channel flows that draw their values from one upstream flow. Subclasses supply
 * collectTo, and collect decides whether to run it directly in the caller's coroutine or fall back
 * to the base class's collect. produce sends collectTo's output into the producer channel through
 * a SuspendingCollector. toString shows the upstream followed by the base description.
 */
package app.flow;

import support.CoroutineSupport;

import kotlin.Unit;

import app.threadcontext.ThreadContextUtils;

import kotlin.coroutines.Continuation;
import coroutines.core.ContinuationInterceptorKey;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import coroutines.jobs.CopyableElementsCheck;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.flow.FlowCollector;
import coroutines.flow.UpstreamFlow;

public abstract class ChannelFlowTransform extends ChannelFlowBase {
    public final UpstreamFlow upstream;

    public ChannelFlowTransform(UpstreamFlow upstreamFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.upstream = upstreamFlow;
    }

    public abstract Object collectTo(FlowCollector flowCollector, Continuation continuation);

    @Override // app.flow.ChannelFlowBase
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Only capacity -3 allows skipping the base path; any other capacity goes to
        // super.collect. For example, a FlowTransformOperator built with defaults has capacity -3
        // and an empty context.
        if (this.capacity == -3) {
            CoroutineContext context = continuation.getContext();
            Boolean bool = Boolean.FALSE;
            CopyableElementsCheck copyableCheck = CopyableElementsCheck.INSTANCE;
            CoroutineContext coroutineContext = this.context;
            CoroutineContext plus;
            // When the fold with CopyableElementsCheck gives false, this flow's context is simply
            // added to the caller's. Otherwise foldCopies merges the two.
            if (!((Boolean) coroutineContext.fold(bool, copyableCheck)).booleanValue()) {
                plus = context.plus(coroutineContext);
            } else {
                plus = CoroutineSupport.foldCopies(context, coroutineContext, false);
            }
            // Nothing changed, for example when this.context is EmptyCoroutineContext and the
            // caller's context plus it equals the caller's. In that case collectTo runs inline
            // with the caller's own collector.
            if (Intrinsics.areEqual(plus, context)) {
                Object collectTo = collectTo(flowCollector, continuation);
                return collectTo == CoroutineSingletons.COROUTINE_SUSPENDED ? collectTo : Unit.INSTANCE;
            } else if (Intrinsics.areEqual(plus.get(ContinuationInterceptorKey.INSTANCE), context.get(ContinuationInterceptorKey.INSTANCE))) {
                // Same dispatcher: collect directly in the combined context without a channel.
                CoroutineContext context2 = continuation.getContext();
                // Channel-sending and value-discarding collectors stay unwrapped. Any other
                // collector is wrapped so its emits run back in the caller's context rather than
                // the merged one.
                if (!(flowCollector instanceof SuspendingCollector ? true : flowCollector instanceof UnitCollector)) {
                    flowCollector = new ContextPreservingCollector(flowCollector, context2);
                }
                // CollectToLambda runs with the merged context's thread state installed, and
                // invokeWithContext restores the previous state afterwards.
                CollectToLambda collectBlock = new CollectToLambda(this, null);
                Object initialThreadState = ThreadContextUtils.initialThreadState(plus);
                Object invokeWithContext = ContextUtils.invokeWithContext(plus, flowCollector, initialThreadState, collectBlock, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (!(invokeWithContext == coroutineSingletons)) {
                    invokeWithContext = Unit.INSTANCE;
                }
                return invokeWithContext == coroutineSingletons ? invokeWithContext : Unit.INSTANCE;
            }
        }
        Object collect = super.collect(flowCollector, continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    @Override // app.flow.ChannelFlowBase
    public final Object produce(ProducerScope producerScope, Continuation continuation) {
        Object collectTo = collectTo(new SuspendingCollector(producerScope), continuation);
        return collectTo == CoroutineSingletons.COROUTINE_SUSPENDED ? collectTo : Unit.INSTANCE;
    }

    @Override // app.flow.ChannelFlowBase
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
