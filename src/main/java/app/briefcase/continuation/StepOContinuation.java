/*
 * Continuation for BriefcaseRepositoryImpl.getFilesToDelete, keeping the repository, a saved
 * repository slot, the last resumed value and an int label.
 */
package app.briefcase.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepOContinuation extends ContinuationImpl {
    public BriefcaseRepositoryImpl savedRepository;
    public Object result;
    public final BriefcaseRepositoryImpl repository;
    public int label;

    public StepOContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // getFilesToDelete is re-entered with nulls and zeros, none of which carries data, and
        // with this object after result and label are updated.
        return this.repository.getFilesToDelete(null, null, 0, 0, this);
    }
}
