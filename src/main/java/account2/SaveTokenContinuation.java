/*
 * Resume state for AccountSession.revokeSession: L$0 keeps a session and L$1 a TokenEntity across
 * a suspension. Resuming stores the result and re-enters revokeSession with this object.
 */
package account2;

import com.calrizo.authentication.domain.entity.TokenEntity;

public final class SaveTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountSession L$0;
    public TokenEntity L$1;
    public int label;
    public Object result;
    public final AccountSession owner;

    public SaveTokenContinuation(AccountSession $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit tells revokeSession to reuse this object and continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.revokeSession(this);
    }
}
