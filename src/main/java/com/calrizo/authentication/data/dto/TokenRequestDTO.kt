package com.calrizo.authentication.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The property is named device, but its SerializedName annotation reads "client".
 */
data class TokenRequestDTO(
    @field:SerializedName("client") val device: DeviceInfoDTO
)
