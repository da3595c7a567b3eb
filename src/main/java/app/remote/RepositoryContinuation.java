/*
 * Saves the suspend state of RemoteRepository.fetchSharedAccounts: on resume it stores the result,
 * sets the top bit of label and re-enters that method with itself to continue from the saved
 * label.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository owner;

    public RepositoryContinuation(RemoteRepository remoteRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSharedAccounts(this);
    }
}
