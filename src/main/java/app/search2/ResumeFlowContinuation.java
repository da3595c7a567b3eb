/*
 * Holds the resume state of UploadCompleteCollector.refreshData: the step label, the last result,
 * and, in L$0, the ShowUploadCompleteMessage in use when it suspended. Resuming calls refreshData
 * again with null and this object.
 */
package app.search2;

import app.search2.UploadCompleteCollector;

import app.events.ShowUploadCompleteMessage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link StateDispatcher#refreshData}. */
public final class ResumeFlowContinuation extends ContinuationImpl {
    public ShowUploadCompleteMessage L$0;
    public Object result;
    public int label;
    public final UploadCompleteCollector this$0;

    public ResumeFlowContinuation(UploadCompleteCollector stateDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = stateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshData(null, this);
    }
}
