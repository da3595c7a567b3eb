/*
 * Channel-flow operator whose collectTo just collects the upstream into the collector it is given.
 * Any effect it has comes from the capacity, context and overflow settings handled by its base
 * classes, not from changes to the values.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.FlowCollector;
import coroutines.flow.UpstreamFlow;

public final class FlowTransformOperator extends ChannelFlowTransform {
    /**
     * Defaults constructor. Mask bit 2 gives EmptyCoroutineContext, bit 4 gives capacity -3 and
     * bit 8 gives SUSPEND. With all defaults, ChannelFlowTransform.collect finds capacity -3 and
     * an unchanged context, so it collects the upstream inline.
     */
    public FlowTransformOperator(UpstreamFlow upstreamFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2, DefaultConstructorMarker marker) {
        this(upstreamFlow, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override // app.flow.ChannelFlowBase
    public final ChannelFlowBase fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new FlowTransformOperator(this.upstream, coroutineContext, i, bufferOverflow);
    }

    @Override // app.flow.ChannelFlowBase
    public final UpstreamFlow getUpstream() {
        return this.upstream;
    }

    @Override // app.flow.ChannelFlowTransform
    public final Object collectTo(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(flowCollector, continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    public FlowTransformOperator(UpstreamFlow upstreamFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(upstreamFlow, coroutineContext, i, bufferOverflow);
    }
}
