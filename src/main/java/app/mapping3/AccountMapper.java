package app.mapping3;

/**
 * Maps between the account as the server sends it and the stored account entity (qualifier
 * "accountMapper"); ListMapper wraps it for account lists.
 */
public interface AccountMapper extends Mapper {
}
