/*
 * Holds the suspended state of AuthenticationServiceImpl.fetchAuthToken: the email in a field, the
 * resume point in label and the resumed value in result.
 */
package app.auth.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountRegisterContinuation extends ContinuationImpl {

    public final AuthenticationServiceImpl service;
    public String email;
    public int label;
    public Object result;

    public AccountRegisterContinuation(AuthenticationServiceImpl authenticationServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = authenticationServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the step number in the lower bits, then re-enters
        // fetchAuthToken with this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchAuthToken(null, null, this);
    }
}
