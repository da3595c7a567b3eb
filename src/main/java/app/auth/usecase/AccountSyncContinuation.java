/*
 * Holds the suspended state of the static requestTokens function: a second service reference and a
 * token in fields, the resume point in label and the resumed value in result.
 */
package app.auth.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountSyncContinuation extends ContinuationImpl {

    public final AuthenticationServiceImpl service;
    public AuthenticationServiceImpl serviceRef;
    public String token;
    public int label;
    public Object result;

    public AccountSyncContinuation(AuthenticationServiceImpl authenticationServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = authenticationServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // requestTokens takes the service as its first argument rather than as a receiver, so the
        // stored service is passed in explicitly along with this object.
        return RequestTokensKt.requestTokens(this.service, null, null, null, null, null, null, this);
    }
}
