/*
 * Channel flow that merges several upstream flows. produce passes every source, together with one
 * SuspendingCollector shared by all of them, to G, so every source writes into the same producer
 * channel. produceImpl builds that channel and its producer coroutine, and fuse copies the sources
 * into a new instance with new settings.
 */
package app.flow;

import java.util.Iterator;

import support.CoroutineSupport;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerCoroutine;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;

import coroutines.flow.UpstreamFlow;

public final class ConcurrentMergeFlow extends ChannelFlowBase {
    public final Iterable sources;

    /**
     * Defaults constructor. Mask bit 2 replaces the context with EmptyCoroutineContext, bit 4 sets
     * the capacity to -2 and bit 8 sets the overflow to SUSPEND. For example, mask 6 keeps only
     * the given overflow.
     */
    public ConcurrentMergeFlow(Iterable iterable, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2, DefaultConstructorMarker marker) {
        this(iterable, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (i2 & 4) != 0 ? -2 : i, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override // app.flow.ChannelFlowBase
    public final ChannelFlowBase fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new ConcurrentMergeFlow(this.sources, coroutineContext, i, bufferOverflow);
    }

    // Launches one collecting coroutine per source flow.
    @Override // app.flow.ChannelFlowBase
    public final Object produce(ProducerScope producerScope, Continuation continuation) {
        // produce itself never suspends: it returns Unit once every source has been handed off,
        // and with an empty source list it sends nothing.
        SuspendingCollector suspendingCollector = new SuspendingCollector(producerScope);
        Iterator it = this.sources.iterator();
        while (it.hasNext()) {
            com.bumptech.glide.d_2.G(producerScope, null, 0, new CollectSourceLambda((UpstreamFlow) it.next(), suspendingCollector, null), 3);
        }
        return Unit.INSTANCE;
    }

    @Override // app.flow.ChannelFlowBase
    public final ReceiveChannel produceImpl(CoroutineScope coroutineScope) {
        ProduceLambda produceBlock = new ProduceLambda(this, null);
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        // The channel gets this flow's capacity and SUSPEND overflow, and it runs in a context
        // that combines the caller's scope with this flow's context.
        Channel channel = CoroutineSupport.createChannel(this.capacity, 4, bufferOverflow);
        CoroutineContext newCoroutineContext = CoroutineSupport.newCoroutineContext(coroutineScope, this.context);
        ProducerCoroutine producerCoroutine = new ProducerCoroutine(newCoroutineContext, channel);
        producerCoroutine.start(1, producerCoroutine, produceBlock);
        return producerCoroutine;
    }

    public ConcurrentMergeFlow(Iterable<? extends UpstreamFlow> iterable, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.sources = iterable;
    }
}
