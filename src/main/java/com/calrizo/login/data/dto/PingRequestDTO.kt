/*
 * Carries device and app facts for a ping request, each serialized by Gson under its annotated
 * key.
 */
package com.calrizo.login.data.dto

import com.google.gson.annotations.SerializedName

data class PingRequestDTO(
    @SerializedName("Identifier")
    var deviceId: String = "",
    var deviceType: String = "Android",
    @SerializedName("OSVersion")
    var osVersion: String = "",
    @SerializedName("OSApiLevel")
    var osApi: Int = 0,
    @SerializedName("AppVersion")
    var appVersion: String = "",
    @SerializedName("Model")
    var model: String = "",
    @SerializedName("Manufacturer")
    var manufacturer: String = "",
    @SerializedName("Flavour")
    var flavor: String = "")
