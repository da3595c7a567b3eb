/*
 * Resume state for AccountSession.isAuthenticationRecent: resuming stores the result and re-enters
 * that method with this object, which resumes from the saved label.
 */
package account2;

public final class LoadTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AccountSession manager;

    public LoadTokenContinuation(AccountSession accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit signals the callee to reuse this continuation rather than wrap a new one.
        this.label |= Integer.MIN_VALUE;
        return this.manager.isAuthenticationRecent(this);
    }
}
