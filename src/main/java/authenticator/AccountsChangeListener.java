/*
 * Reacts to AccountManager account changes by checking for an account of this app's type and
 * asking the injected AccountSession to log out when none remains.
 */
package authenticator;

import account2.AccountSession;

import kotlin.Lazy;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

/**
 * Logs the user out when no account of this app's type is left in the AccountManager.
 */
public final class AccountsChangeListener implements OnAccountsUpdateListener
{

  public final Context context;
  public final AccountSessionManager manager;

  public AccountsChangeListener(Context context, AccountSessionManager sessionManager)
  {
    this.context = context.getApplicationContext();
    this.manager = sessionManager;
  }

  @Override
  public final void onAccountsUpdated(Account[] accounts)
  {
    // The app's account type is its package name.
    String accountType = this.context.getPackageName();

    for (Account account : accounts)
    {
      if (account.type.equals(accountType))
      {
        // One matching account is enough to keep the session.
        return;
      }
    }

    AccountSessionManager sessionManager = this.manager;
    // The logout call is skipped when no account is loaded, which avoids a second logout.
    if (sessionManager.state.legacyAccount != null)
    {
      ((AccountSession) ((Lazy) sessionManager.userRef).getValue()).logout();
    }
  }
}
