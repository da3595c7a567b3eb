/*
 * Resume state for AccountSession.fetchAccountEntity: L$0 keeps a session across a suspension, and
 * resuming re-enters that method with this object to continue from label.
 */
package account2;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountSession L$0;
    public int label;
    public Object result;
    public final AccountSession owner;

    public RefreshContinuation(AccountSession accountRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit tells fetchAccountEntity to reuse this object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAccountEntity(this);
    }
}
