/*
 * Continuation for BriefcaseRepositoryImpl.clearBriefcaseData, holding the repository, the last
 * resumed value and an int label.
 */
package app.briefcase.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepEContinuation extends ContinuationImpl {
    public Object result;
    public final BriefcaseRepositoryImpl repository;
    public int label;

    public StepEContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value is stored and label's top bit set before re-entering, since this object is
        // handed to the call as its continuation.
        return this.repository.clearBriefcaseData(this);
    }
}
