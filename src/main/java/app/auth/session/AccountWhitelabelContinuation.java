/*
 * Suspension frame for the repository's saveAccountLocally call, holding the repository, a second
 * repository slot, an account slot, the latest resumed result and a state word.
 */
package app.auth.session;

import com.calrizo.authentication.data.dto.AccountWithWhitelabelFeatures;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountWhitelabelContinuation extends ContinuationImpl {
    public final AuthenticationRepository repository;
    public AuthenticationRepository repositoryRef;
    public AccountWithWhitelabelFeatures account;
    public Object result;
    public int state;

    public AccountWhitelabelContinuation(AuthenticationRepository authenticationRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = authenticationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        // Calls saveAccountLocally again with this object and a null account, so the stored result
        // and these fields are all this resumption hands in.
        return this.repository.saveAccountLocally(null, this);
    }
}
