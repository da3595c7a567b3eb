/*
 * Suspension frame for the repository's fetchTokens call, holding the repository, a second
 * repository slot, the latest resumed result and a state word.
 */
package app.auth.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public final AuthenticationRepository repository;
    public AuthenticationRepository repositoryRef;
    public Object result;
    public int state;

    public LoginContinuation(AuthenticationRepository authenticationRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = authenticationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        // All four leading arguments are null on re-entry, so the fields of this object are what
        // carry the call forward.
        return this.repository.fetchTokens(null, null, null, null, this);
    }
}
