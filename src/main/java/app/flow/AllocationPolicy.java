/*
 * Declares abstract allocation and pending-continuation queries over a SharedFlowBase for
 * subclasses to implement.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public abstract class AllocationPolicy {
    public abstract Continuation[] pendingContinuations(SharedFlowBase flow);

    public abstract boolean tryAllocate(SharedFlowBase flow);
}
