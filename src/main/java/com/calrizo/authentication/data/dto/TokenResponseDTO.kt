/*
 * Holds a token, its refresh token, a status code and an expiry kept as text.
 */
package com.calrizo.authentication.data.dto

data class TokenResponseDTO(
    val refreshToken: String,
    val statusCode: Int,
    val token: String,
    val expiry: String
)
