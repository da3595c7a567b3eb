package com.calrizo.authentication.data.dto

import H4.b_2

/**
 * deviceType has no b_2 annotation, unlike every other field, and defaults to "Android".
 */
data class PingRequestDTO(
    @field:b_2("Identifier") val deviceId: String,
    val deviceType: String = "Android",
    @field:b_2("OSVersion") val osVersion: String,
    @field:b_2("OSApiLevel") val osApi: Int,
    @field:b_2("AppVersion") val appVersion: String,
    @field:b_2("Model") val model: String,
    @field:b_2("Manufacturer") val manufacturer: String,
    @field:b_2("Flavour") val flavor: String
)
