/*
 * Channel-flow operator that carries a three-argument transform. collectTo runs a
 * TransformScopeLambda, built from this operator and the target collector, inside
 * ScopeUtils.coroutineScope. fuse copies the transform and upstream into a new operator with new
 * settings.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;

import scopes.ScopeUtils;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.FlowCollector;
import coroutines.flow.UpstreamFlow;

public final class ScopedTransformOperator extends ChannelFlowTransform {
    public final Function3 transform;

    /**
     * The mask bits sit one place higher than in FlowTransformOperator because the transform comes
     * first: bit 4 is the context, bit 8 the capacity (default -2) and bit 16 the overflow. With
     * the default capacity of -2, ChannelFlowTransform.collect skips its inline path and calls the
     * base class's collect.
     */
    public ScopedTransformOperator(Function3 function3, UpstreamFlow upstreamFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2, DefaultConstructorMarker marker) {
        this(function3, upstreamFlow, (i2 & 4) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (i2 & 8) != 0 ? -2 : i, (i2 & 16) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override // app.flow.ChannelFlowBase
    public final ChannelFlowBase fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new ScopedTransformOperator(this.transform, this.upstream, coroutineContext, i, bufferOverflow);
    }

    @Override // app.flow.ChannelFlowTransform
    public final Object collectTo(FlowCollector flowCollector, Continuation continuation) {
        Object coroutineScope = ScopeUtils.coroutineScope(new TransformScopeLambda(this, flowCollector, null), continuation);
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }

    public ScopedTransformOperator(Function3 function3, UpstreamFlow upstreamFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(upstreamFlow, coroutineContext, i, bufferOverflow);
        this.transform = function3;
    }
}
