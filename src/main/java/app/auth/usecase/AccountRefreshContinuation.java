/*
 * Holds the state of AuthenticationServiceImpl.fetchUserAccountWithTokens between suspensions: the
 * device id, refresh token and token in fields, the resume point in label and the value it resumed
 * with in result.
 */
package app.auth.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountRefreshContinuation extends ContinuationImpl {

    public final AuthenticationServiceImpl service;
    public String deviceId;
    public String refreshToken;
    public Object token;
    public int label;
    public Object result;

    public AccountRefreshContinuation(AuthenticationServiceImpl authenticationServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = authenticationServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before fetchUserAccountWithTokens is re-entered with this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchUserAccountWithTokens(null, null, null, null, null, null, null, this);
    }
}
