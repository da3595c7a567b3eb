package account;

import android.content.Context;

import account2.AccountSession;

import app.auth.usecase.AuthenticationServiceImpl;

import C9.f_2;

import n9.l_2;

/**
 * Holds the app context and session. accountSettings and accountStore are not set here and stay
 * null until assigned.
 */
public final class AccountContext {

    public final Context context;
    public final AccountSession accountEssentials;
    public AuthenticationServiceImpl accountSettings;
    public f_2 accountStore;

    public AccountContext(Context context, AccountSession accountEssentials) {
        l_2.f(context, "appContext");
        l_2.f(accountEssentials, "accountEssentials");
        this.context = context;
        this.accountEssentials = accountEssentials;
    }
}
