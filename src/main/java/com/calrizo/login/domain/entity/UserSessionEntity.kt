/*
 * Holds one session's tokens and decides expiry by parsing tokenExpiry as a UTC timestamp with
 * milliseconds and a literal Z.
 */
package com.calrizo.login.domain.entity

import java.text.SimpleDateFormat
import java.util.TimeZone

class UserSessionEntity(
    var accountId: Int = 0,
    var refreshToken: String = "",
    var authToken: String = "",
    var sessionToken: String = "",
    var tokenExpiry: String = ""
) {
    fun clear() {
        // accountId and tokenExpiry are left as they are.
        refreshToken = ""
        authToken = ""
        sessionToken = ""
    }

    fun isTokenExpired(): Boolean {
        // An empty or malformed expiry parses to 0, so the session is reported as expired.
        return expiresEpochMillis(tokenExpiry) < System.currentTimeMillis()
    }

    // Unparseable expiry dates count as already expired
    private fun expiresEpochMillis(tokenExpiry: String) = try {
        with(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) {
            timeZone = TimeZone.getTimeZone("UTC")
            parse(tokenExpiry)?.time ?: 0L
        }
    } catch (_: Exception) {
        0L
    }
}
