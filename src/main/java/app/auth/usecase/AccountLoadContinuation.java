/*
 * Holds the state of AuthenticationServiceImpl.fetchAccountById across a suspension: the account
 * read so far, the resume point in label and the value it resumed with in result.
 */
package app.auth.usecase;

import com.calrizo.authentication.domain.entity.AccountEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountLoadContinuation extends ContinuationImpl {

    public final AuthenticationServiceImpl service;
    public AccountEntity account;
    public int label;
    public Object result;

    public AccountLoadContinuation(AuthenticationServiceImpl authenticationServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = authenticationServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit before fetchAccountById is re-entered with this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchAccountById(0, this);
    }
}
