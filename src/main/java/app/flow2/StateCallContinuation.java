/*
 * Resumes a suspended RepositoryFlowUsecase.fetchItems call. invokeSuspend keeps the resumed
 * result and sets the sign bit of label as a resume marker. It then re-enters fetchItems with this
 * object, passing null and false for the other arguments.
 */
package app.flow2;

public final class StateCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RepositoryFlowUsecase owner;

    public StateCallContinuation(RepositoryFlowUsecase repositoryFlowUsecase, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = repositoryFlowUsecase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchItems(null, false, this);
    }
}
