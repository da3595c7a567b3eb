/*
 * Holds the suspended state of FlowProcessor.process, with slots for another FlowProcessor and an
 * UploadState snapshot. Resuming stores the result, sets the top bit of stateBits and calls
 * process again with null and itself.
 */
package backup.upload;

import app.flow.FlowProcessor;

import app.upload2.UploadState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public FlowProcessor request;
    public Object result;
    public int stateBits;
    public UploadState snapshot;
    public final FlowProcessor this$0;

    public ResultContinuation(FlowProcessor contentUploadCoordinator, Continuation continuation) {
        super(continuation);
        this.this$0 = contentUploadCoordinator;
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the same single bit as Integer.MIN_VALUE, so the lower bits are kept.
        this.stateBits |= 0x80000000;
        return this.this$0.process(null, this);
    }
}
