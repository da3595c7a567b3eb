/*
 * Suspension frame for the repository's checkBillingDetails call, keeping only the repository, the
 * latest resumed result and a state word.
 */
package app.auth.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchWhitelabelContinuation extends ContinuationImpl {
    public final AuthenticationRepository repository;
    public Object result;
    public int state;

    public FetchWhitelabelContinuation(AuthenticationRepository authenticationRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = authenticationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        // ContinuationImpl calls invokeSuspend with the outcome on resumption; the call's return
        // value goes straight back to that caller.
        return this.repository.checkBillingDetails(0, null, null, this);
    }
}
