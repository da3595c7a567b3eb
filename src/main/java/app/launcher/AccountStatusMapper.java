/*
 * Looks up an AccountStatus by integer code in AccountStatus.map and treats any unknown code as
 * SUSPENDED.
 */
package app.launcher;

import com.calrizo.login.util.AccountStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountStatusMapper {
    public AccountStatusMapper(DefaultConstructorMarker appConfig) {
    }

    public static AccountStatus fromCode(int i16) {
        AccountStatus accountStatus = (AccountStatus) AccountStatus.map.get(i16);
        return accountStatus == null ? AccountStatus.SUSPENDED : accountStatus;
    }
}
