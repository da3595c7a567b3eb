/*
 * Wraps one Android AccountManager as a value holder. Equality, hash code and text form all come
 * from the wrapped manager alone, so two helpers around the same manager compare equal and hash
 * alike.
 */
package account2;

import android.accounts.AccountManager;

public final class AccountManagerHelper {
    public final AccountManager accountManager;

    public AccountManagerHelper(AccountManager accountManager) {
        // A null manager is rejected here, so hashCode and equals can use the field without a null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        this.accountManager = accountManager;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountManagerHelper)) {
            return false;
        }
        AccountManagerHelper accountManagerHelper = (AccountManagerHelper) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.accountManager, (Object) accountManagerHelper.accountManager)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.accountManager.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountManagerHelper(accountManager=" + this.accountManager + ")";
    }
}
