package com.calrizo.authentication.domain.entity;

import java.io.Serializable;

/**
 * A signed-in user as the authentication service hands it to the session: the account and the
 * tokens it was signed in with. Either part is null until the step that fills it succeeds.
 */
public class UserAccountWithTokensEntity implements Serializable {
    public AccountEntity userAccount;
    public TokenEntity tokens;

    public UserAccountWithTokensEntity() {
    }
}
