/*
 * Continuation frame owned by an ExplorerEventHandler, with fields for source, result and key plus
 * a label counter. Resuming it re-enters onMoveToFolder with this object as the continuation.
 */
package app.briefcase.explorer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public ExplorerEventHandler source;
    public Object result;
    public String key;

    public int label;

    public final ExplorerEventHandler owner;

    public RequestContinuation(ExplorerEventHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and the lower bits are kept. For example,
        // label 1 becomes 1 | 0x80000000.
        label |= Integer.MIN_VALUE;
        return owner.onMoveToFolder(null, this);
    }
}
