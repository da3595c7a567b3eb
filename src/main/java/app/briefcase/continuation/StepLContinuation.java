/*
 * Continuation for BriefcaseRepositoryImpl.getCurrentSortOption, holding the repository, a saved
 * repository slot, the resumed value and an int label.
 */
package app.briefcase.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepLContinuation extends ContinuationImpl {
    public BriefcaseRepositoryImpl savedRepository;
    public Object result;
    public final BriefcaseRepositoryImpl repository;
    public int label;

    public StepLContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // result and label's top bit are written before the call because getCurrentSortOption is
        // handed this very object as its continuation.
        return this.repository.getCurrentSortOption(this);
    }
}
