/*
 * Carries a token, its refresh token, status code and expiry text.
 */
package com.calrizo.login.data.dto

data class TokenResponseDTO(
    val refreshToken: String,
    val statusCode: Int,
    val token: String,
    val expiry: String,
)
