package app.launcher;

import com.calrizo.authentication.utils.AccountStatus;

import n9.AppConfig;

public final class AccountStatusMapper {
    public AccountStatusMapper(AppConfig appConfig) {
    }

    /**
     * Codes missing from the map become SUSPENDED, so the result is never null.
     */
    public static AccountStatus fromCode(int i16) {
        AccountStatus accountStatus = (AccountStatus) AccountStatus.map.get(i16);
        return accountStatus == null ? AccountStatus.SUSPENDED : accountStatus;
    }
}
