/*
 * Holds the suspended state of AuthenticationServiceImpl.loadAuthenticatedAccount as a Kotlin
 * coroutine continuation: the account, email, password, tokens and session fields keep its values
 * between steps, label keeps the resume point and result the value it resumed with.
 */
package app.auth.usecase;

import com.calrizo.authentication.domain.entity.AccountEntity;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountDeleteContinuation extends ContinuationImpl {

    public final AuthenticationServiceImpl service;
    public AccountEntity account;
    public String email;
    public String password;
    public Object tokens;
    public int label;
    public Object result;
    public Serializable session;

    public AccountDeleteContinuation(AuthenticationServiceImpl authenticationServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = authenticationServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label leaves its lower bits as the step to resume;
        // loadAuthenticatedAccount is then re-entered with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadAuthenticatedAccount(null, null, null, false, this);
    }
}
