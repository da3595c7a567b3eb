/*
 * Each emit calls send on the channel, so a full channel suspends the collector until space frees.
 * ChannelFlowTransform passes one of these to collectTo in produce and leaves it unwrapped when
 * collecting inline.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.SendChannel;

import kotlinx.coroutines.flow.FlowCollector;

// Forwards every collected value into a channel.
public final class SuspendingCollector implements FlowCollector {
    public final SendChannel delegate;

    public SuspendingCollector(SendChannel channel) {
        this.delegate = channel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object send = this.delegate.send(obj, continuation);
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }
}
