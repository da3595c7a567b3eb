/*
 * Holds a saved login session: account id, refresh and authorisation tokens, session id and token
 * expiry, the expiry kept as plain text.
 */
package com.calrizo.login.data.dto

data class SavedUserSessionDTO(
    val accountId: Int,
    val refreshToken: String,
    val authorisationToken: String,
    val sessionId: String,
    val tokenExpiry: String,
) {

    companion object {

        /**
         * Builds a session with every field zero or blank.
         */
        fun empty() : SavedUserSessionDTO {
            return SavedUserSessionDTO(
                accountId = 0,
                refreshToken = "",
                authorisationToken = "",
                sessionId = "",
                tokenExpiry = "",
            )
        }
    }
}
