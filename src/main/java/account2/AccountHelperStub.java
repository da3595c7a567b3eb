package account2;

/**
 * Holds no state; the constructor ignores its marker argument.
 */
public final class AccountHelperStub {
    public AccountHelperStub(n9.g_2 marker) {
    }
}
