/*
 * Holds an Android context and an account session, both checked non-null on construction. It also
 * has a settings service and a coroutine scope, which the constructor leaves null and which stay
 * writable public fields.
 */
package account;

import android.content.Context;

import account2.AccountSession;

import app.auth.usecase.AuthenticationServiceImpl;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class AccountContext {

    public final Context context;
    public final AccountSession accountEssentials;
    public AuthenticationServiceImpl accountSettings;
    public CoroutineScope coroutineScope;

    public AccountContext(Context context, AccountSession accountEssentials) {
        // A null context fails here with an exception that names appContext, not context.
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(accountEssentials, "accountEssentials");
        this.context = context;
        this.accountEssentials = accountEssentials;
    }
}
