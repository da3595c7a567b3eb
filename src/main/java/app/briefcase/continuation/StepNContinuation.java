/*
 * Continuation for BriefcaseRepositoryImpl.getFilesByNamePageCount, holding the repository, a
 * saved repository slot, the resumed value and an int label.
 */
package app.briefcase.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepNContinuation extends ContinuationImpl {
    public BriefcaseRepositoryImpl savedRepository;
    public Object result;
    public final BriefcaseRepositoryImpl repository;
    public int label;

    public StepNContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null, so the only state the call receives is this object with
        // result stored and label's top bit set.
        return this.repository.getFilesByNamePageCount(null, null, null, this);
    }
}
