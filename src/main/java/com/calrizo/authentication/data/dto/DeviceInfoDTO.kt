package com.calrizo.authentication.data.dto

import com.google.gson.annotations.SerializedName

/**
 * type defaults to "Android" when it is not given. Only uniqueId carries a SerializedName name, "id".
 */
data class DeviceInfoDTO(
    @field:SerializedName("id")
    val uniqueId: String,
    val name: String,
    val type: String = "Android",
    val details: String
)
