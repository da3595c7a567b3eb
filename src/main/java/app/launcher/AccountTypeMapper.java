package app.launcher;

import com.calrizo.authentication.utils.AccountType;

import n9.AppConfig;

public final class AccountTypeMapper {
    public AccountTypeMapper(AppConfig appConfig) {
    }

    /**
     * Codes missing from the map become INVALID, so the result is never null.
     */
    public static AccountType fromCode(int i16) {
        AccountType accountType = (AccountType) AccountType.map.get(i16);
        return accountType == null ? AccountType.INVALID : accountType;
    }
}
