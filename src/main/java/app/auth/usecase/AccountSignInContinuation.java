/*
 * Holds the state of AuthenticationServiceImpl.fetchBriefcaseRootId while it is suspended: the
 * account read so far, the resume point in label and the value it resumed with in result.
 */
package app.auth.usecase;

import com.calrizo.authentication.domain.entity.AccountEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountSignInContinuation extends ContinuationImpl {

    public final AuthenticationServiceImpl service;
    public AccountEntity account;
    public Object result;
    public int label;

    public AccountSignInContinuation(AuthenticationServiceImpl authenticationServiceImpl, ContinuationImpl complation) {
        super(complation);
        this.service = authenticationServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving the step to resume in its lower bits, before
        // fetchBriefcaseRootId is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchBriefcaseRootId(null, null, null, this);
    }
}
