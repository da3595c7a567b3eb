/*
 * Keeps the resume state of a suspending DeleteFolderFlow.emit call. On resume it records the
 * value, sets the label's top bit and calls emit again with a null value and itself as the
 * continuation.
 */
package app.explorer4;

import app.briefcase.service.DeleteFolderFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public DeleteFolderFlow owner;
    public Object result;
    public int resumeLabel;
    public final DeleteFolderFlow flow;

    public OpenContinuation(DeleteFolderFlow deleteFolderFlow, Continuation continuation) {
        super(continuation);
        this.flow = deleteFolderFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        Object value = flow.emit(null, this);
        return value;
    }
}
