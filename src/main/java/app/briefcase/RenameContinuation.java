/*
 * Saved state for resuming AppUtils.Companion.loadThumbnailTypes after a suspension.
 */
package app.briefcase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenameContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public RenameContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee it is resuming, so it reuses this object rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.Companion.loadThumbnailTypes(this);
    }
}
