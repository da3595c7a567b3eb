/*
 * Resumes a suspended CleanupRunner.cleanUp call: invokeSuspend stores the result, sets the sign
 * bit of label, and calls cleanUp again with this same continuation.
 */
package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CleanupRunner $caller;

    public SuspendContinuation(CleanupRunner $caller, ContinuationImpl completion) {
        super(completion);
        this.$caller = $caller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.$caller.cleanUp(this);
    }
}
