/*
 * Looks up an AccountType by integer code in AccountType.map and returns INVALID for any code the
 * map lacks.
 */
package app.launcher;

import com.calrizo.core.util.AccountType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountTypeMapper {
    public AccountTypeMapper(DefaultConstructorMarker appConfig) {
    }

    public static AccountType fromCode(int i16) {
        AccountType accountType = (AccountType) AccountType.map.get(i16);
        return accountType == null ? AccountType.INVALID : accountType;
    }
}
