/*
 * Saved state for AccountSession.refreshSessionToken: L$0 and L$1 keep a session and a string
 * across a suspension, and resuming re-enters that method with this object.
 */
package account2;

public final class AccountNameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountSession L$0;
    public String L$1;
    public int label;
    public Object result;
    public final AccountSession owner;

    public AccountNameContinuation(AccountSession $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit tells refreshSessionToken to reuse this object and continue from the stored
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSessionToken(this);
    }
}
