/*
 * Single shared instance whose emit returns Unit at once and never suspends. ChannelFlowTransform
 * does not wrap it in a ContextPreservingCollector.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collector that ignores every value it receives.
public final class UnitCollector implements FlowCollector {
    public static final UnitCollector INSTANCE = new UnitCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
