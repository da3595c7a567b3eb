package com.calrizo.authentication.data.dto

import H4.b_2

/**
 * type defaults to "Android" when it is not given. Only uniqueId carries a b_2 name, "id".
 */
data class DeviceInfoDTO(
    @field:b_2("id")
    val uniqueId: String,
    val name: String,
    val type: String = "Android",
    val details: String
)
