package com.calrizo.core.util

enum class AccountType(val value: Int) {
    TRIAL(1),
    STANDARD(2),
    ENTERPRISE(3),
    SHARING(4),
    PRO(5),
    TESTING(6),
    BETA(7),
    BUSINESS_MASTER(8),
    BUSINESS_SUB(9),
    CALRIZO(10),
    BUSINESS_SHARING(11),
    INVALID(-1);

    companion object {
        /**
         * Lookup by server value; an unlisted value gives null, not INVALID.
         */
        @JvmField
        val map = values().associateBy(AccountType::value)

        /** The type for a server code; an unknown code gives INVALID (app.launcher.AccountTypeMapper). */
        @JvmStatic
        fun fromCode(code: Int): AccountType = app.launcher.AccountTypeMapper.fromCode(code)
    }
}
