/*
 * Continuation for BriefcaseRepositoryImpl.clearFileVersions, keeping the repository, the last
 * resumed value and an int label.
 */
package app.briefcase.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFContinuation extends ContinuationImpl {
    public Object result;
    public final BriefcaseRepositoryImpl repository;
    public int label;

    public StepFContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // result and the top bit of label are written first because clearFileVersions receives
        // this object and can read both.
        return this.repository.clearFileVersions(this);
    }
}
