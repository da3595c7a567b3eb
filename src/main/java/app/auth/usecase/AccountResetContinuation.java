/*
 * Holds the suspended state of AuthenticationServiceImpl.fetchResellerBrandStrings, which keeps
 * nothing but the resume point in label and the resumed value in result.
 */
package app.auth.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountResetContinuation extends ContinuationImpl {

    public final AuthenticationServiceImpl service;
    public int label;
    public Object result;

    public AccountResetContinuation(AuthenticationServiceImpl authenticationServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = authenticationServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before fetchResellerBrandStrings is re-entered with this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchResellerBrandStrings(0, null, null, this);
    }
}
