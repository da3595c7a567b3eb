/*
 * Continuation for BriefcaseRepositoryImpl.createFolder, keeping the repository, a saved
 * repository slot, the resumed value and an int label.
 */
package app.briefcase.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepGContinuation extends ContinuationImpl {
    public Object result;
    public BriefcaseRepositoryImpl savedRepository;
    public final BriefcaseRepositoryImpl repository;
    public int label;

    public StepGContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // After the value is recorded and label's top bit set, createFolder is called again with
        // null, null, null and false, so none of these arguments carries data.
        return this.repository.createFolder(null, null, null, false, this);
    }
}
