package com.calrizo.authentication.data.dto

import com.google.gson.annotations.SerializedName

/**
 * deviceType has no SerializedName annotation, unlike every other field, and defaults to "Android".
 */
data class PingRequestDTO(
    @field:SerializedName("Identifier") val deviceId: String,
    val deviceType: String = "Android",
    @field:SerializedName("OSVersion") val osVersion: String,
    @field:SerializedName("OSApiLevel") val osApi: Int,
    @field:SerializedName("AppVersion") val appVersion: String,
    @field:SerializedName("Model") val model: String,
    @field:SerializedName("Manufacturer") val manufacturer: String,
    @field:SerializedName("Flavour") val flavor: String
)
