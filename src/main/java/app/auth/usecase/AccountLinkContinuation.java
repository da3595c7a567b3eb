/*
 * Holds the state of AuthenticationServiceImpl.restoreSession while it is suspended: the user
 * account, device and client ids, username, password, token and session sit in fields, label keeps
 * the resume point and result the value it resumed with.
 */
package app.auth.usecase;

import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountLinkContinuation extends ContinuationImpl {

    public final AuthenticationServiceImpl service;
    public UserAccountWithTokensEntity userAccount;
    public String deviceId;
    public String clientId;
    public String username;
    public String password;
    public Object token;
    public int label;
    public Object result;
    public Serializable session;

    public AccountLinkContinuation(AuthenticationServiceImpl authenticationServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = authenticationServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering restoreSession with this object, while
        // the lower bits still name the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.service.restoreSession(null, null, null, null, null, null, this);
    }
}
