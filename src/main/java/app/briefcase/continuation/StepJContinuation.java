/*
 * Continuation for BriefcaseRepositoryImpl.getFilesByExtensions, holding the repository, a
 * BackupSetListConverter slot, the resumed value and an int label.
 */
package app.briefcase.continuation;

import app.mapping3.BackupSetListConverter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepJContinuation extends ContinuationImpl {
    public BackupSetListConverter converter;
    public Object result;
    public final BriefcaseRepositoryImpl repository;
    public int label;

    public StepJContinuation(BriefcaseRepositoryImpl briefcaseRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.repository = briefcaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting label's top bit with Integer.MIN_VALUE comes before the call, which gets this
        // object as its continuation; the 0 argument carries no data.
        return this.repository.getFilesByExtensions(0, this);
    }
}
