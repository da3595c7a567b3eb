/*
 * Continuation for BriefcaseRepositoryImpl.renameFile, keeping the repository, a saved repository,
 * a saved argument, a saved name, the resumed value and an int label.
 */
package app.briefcase.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepQContinuation extends ContinuationImpl {
    public Object result;
    public final BriefcaseRepositoryImpl repository;
    public BriefcaseRepositoryImpl savedRepository;
    public Object savedArgument;
    public String savedName;
    public int label;

    public StepQContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All four arguments are null, so only this object, with result stored and label's top bit
        // set, passes state into renameFile.
        return this.repository.renameFile(null, null, null, null, this);
    }
}
