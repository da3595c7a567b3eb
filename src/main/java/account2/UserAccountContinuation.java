/*
 * Resume state for AccountSession.applyUserSession: L$0 keeps a session and L$1 a
 * UserAccountWithTokensEntity across a suspension. Resuming re-enters that method with this
 * object.
 */
package account2;

import com.calrizo.authentication.domain.entity.UserAccountWithTokensEntity;

public final class UserAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountSession L$0;
    public UserAccountWithTokensEntity L$1;
    public int label;
    public Object result;
    public final AccountSession owner;

    public UserAccountContinuation(AccountSession $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the first argument on resume; the values carried across the suspension
        // are those held in L$0 and L$1.
        return this.owner.applyUserSession(null, this);
    }
}
