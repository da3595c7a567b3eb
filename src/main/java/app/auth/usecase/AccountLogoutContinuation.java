/*
 * Holds the suspended state of AuthenticationServiceImpl.updateRefreshToken: the refresh token,
 * the resume point in label and the resumed value in result.
 */
package app.auth.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountLogoutContinuation extends ContinuationImpl {

    public final AuthenticationServiceImpl service;
    public int label;
    public String refreshToken;
    public Object result;

    public AccountLogoutContinuation(AuthenticationServiceImpl authenticationServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = authenticationServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set, keeping the resume point in its lower bits, before
        // updateRefreshToken is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.updateRefreshToken(null, null, null, this);
    }
}
