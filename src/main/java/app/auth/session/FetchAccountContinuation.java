/*
 * Suspension frame for the repository's getWhiteLabelFeatures call, carrying the repository, a
 * second repository slot, the latest resumed result and a state word.
 */
package app.auth.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAccountContinuation extends ContinuationImpl {
    public final AuthenticationRepository repository;
    public AuthenticationRepository repositoryRef;
    public Object result;
    public int state;

    public FetchAccountContinuation(AuthenticationRepository authenticationRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = authenticationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes zero, two nulls and this object, so the original arguments are not
        // supplied again.
        return this.repository.getWhiteLabelFeatures(0, null, null, this);
    }
}
