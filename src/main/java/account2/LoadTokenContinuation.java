package account2;

/**
 * Saved state for resuming isAuthenticationRecent; it carries no locals, only the label and the
 * result.
 */
public final class LoadTokenContinuation extends f9.c_2 {
    public int label;
    public Object result;
    public final AccountRepository manager;

    public LoadTokenContinuation(AccountRepository accountRepository, f9.c_2 continuation) {
        super(continuation);
        this.manager = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.isAuthenticationRecent(this);
    }
}
