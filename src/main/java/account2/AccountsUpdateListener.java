/*
 * Account-change listener for AccountSession. When the device's account list is null or holds no
 * account whose type equals the package name, it logs the session out. It then removes the
 * session's accounts listener from that session's AccountManager.
 */
package account2;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;

public final class AccountsUpdateListener implements OnAccountsUpdateListener {
    public final AccountSession owner;

    public AccountsUpdateListener(AccountSession owner) {
        this.owner = owner;
    }

    // Logs out once no account of this app's type is left on the device.
    @Override
    public final void onAccountsUpdated(Account[] accounts) {
        AccountSession manager = this.owner;
        // A null array is treated like an empty one and falls through to logout.
        if (accounts != null) {
            String packageName = manager.context.getPackageName();
            for (Account it : accounts) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(it.type, packageName)) {
                    return;
                }
            }
        }
        int defaultAccountId = AccountSession.DEFAULT_ACCOUNT_ID;
        manager.logout();
        manager.accountManager.removeOnAccountsUpdatedListener(manager.accountsListener);
    }
}
