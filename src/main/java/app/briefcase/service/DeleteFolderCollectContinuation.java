/*
 * Continuation used when resuming DeleteFolderFlow.emit: it keeps the result and label between
 * calls and re-enters emit with itself.
 */
package app.briefcase.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteFolderCollectContinuation extends ContinuationImpl {
    public DeleteFolderFlow flow;
    public Object result;
    public int label;
    public final DeleteFolderFlow flowCollector;

    public DeleteFolderCollectContinuation(DeleteFolderFlow deleteFolderFlow, Continuation continuation) {
        super(continuation);
        this.flowCollector = deleteFolderFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the lower label bits, then emit runs again with a null
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
