/*
 * Continuation for BriefcaseRepositoryImpl.deleteSearchResults, keeping an int saved argument, the
 * label, the resumed value and the repository.
 */
package app.briefcase.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepIContinuation extends ContinuationImpl {
    public int savedArgument;
    public int label;
    public Object result;
    public final BriefcaseRepositoryImpl repository;

    public StepIContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The argument 0 carries no data of its own; deleteSearchResults receives this object with
        // result stored and label's top bit set.
        return this.repository.deleteSearchResults(0, this);
    }
}
