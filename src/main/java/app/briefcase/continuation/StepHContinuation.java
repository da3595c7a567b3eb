/*
 * Continuation for BriefcaseRepositoryImpl.deleteFile, holding the repository, a saved repository
 * and argument, the resumed value and an int label.
 */
package app.briefcase.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepHContinuation extends ContinuationImpl {
    public BriefcaseRepositoryImpl savedRepository;
    public Object savedArgument;
    public Object result;
    public final BriefcaseRepositoryImpl repository;
    public int label;

    public StepHContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three arguments are null, so only this object, passed as the continuation, carries
        // state back into deleteFile.
        return this.repository.deleteFile(null, null, null, this);
    }
}
