package com.calrizo.login.util

enum class AccountStatus(val value: Int) {

    ACTIVE(0x0001),
    SUSPENDED(0x0002),
    CLOSED(0x0004);

    companion object {
        /**
         * Values are single bits, so a combined or unknown value has no entry and lookup gives
         * null.
         */
        @JvmField
        val map = values().associateBy(AccountStatus::value)

        /** The status for a server code; an unknown code gives SUSPENDED (app.launcher.AccountStatusMapper). */
        @JvmStatic
        fun fromCode(code: Int): AccountStatus = app.launcher.AccountStatusMapper.fromCode(code)
    }
}
