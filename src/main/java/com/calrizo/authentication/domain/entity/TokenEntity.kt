/*
 * Holds the session, auth and refresh tokens as nullable serializable fields, and clear() nulls
 * all three in place.
 */
package com.calrizo.authentication.domain.entity

import java.io.Serializable

class TokenEntity(var sessionToken: String? = null,
                  var authToken: String? = null,
                  var refreshToken: String? = null): Serializable {

        fun clear() {
                sessionToken = null
                authToken = null
                refreshToken = null
        }
}
