/*
 * Holds the suspended state of AuthenticationServiceImpl.fetchWhiteLabelFeatures: the email,
 * account, session and data in fields, the resume point in label and the resumed value in result.
 */
package app.auth.usecase;

import com.calrizo.authentication.domain.entity.AccountEntity;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountTokenContinuation extends ContinuationImpl {
    public final AuthenticationServiceImpl service;
    public String email;
    public AccountEntity account;
    public Serializable session;
    public Object data;
    public Object result;
    public int label;

    public AccountTokenContinuation(AuthenticationServiceImpl service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set, with the step number kept in its lower bits, before
        // fetchWhiteLabelFeatures is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchWhiteLabelFeatures(null, null, null, this);
    }
}
