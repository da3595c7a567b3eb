/*
 * Continuation that records the resumed value and re-enters ViewAnalyticsHandler.process with
 * itself, so owner, result and label carry state between successive calls into process.
 */
package app.analytics4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {
    public final ViewAnalyticsHandler owner;
    public Object result;
    public int label;

    public EventContinuation(ViewAnalyticsHandler analyticsHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, e.g. label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
