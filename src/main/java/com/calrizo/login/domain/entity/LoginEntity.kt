/*
 * Groups the authorization header, device info, API key and an optional two-factor header that
 * defaults to empty.
 */
package com.calrizo.login.domain.entity

import F6.DeviceInfo

data class LoginEntity(
    val authorizationHeader: String,
    val deviceInfo: DeviceInfo,
    val apiKey: String,
    val header2fa: String = "",
)
