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
    }
}
