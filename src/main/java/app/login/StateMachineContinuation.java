/*
 * Continuation for AuthViewModel.isEmailValid$calrizo. On resume it stores the result in
 * lastResult, sets the top bit of label with Integer.MIN_VALUE, and calls that method again,
 * passing itself as the continuation.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object lastResult;
    public int label;
    public final AuthViewModel owner;

    public StateMachineContinuation(AuthViewModel authViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isEmailValid$calrizo(this);
    }
}
