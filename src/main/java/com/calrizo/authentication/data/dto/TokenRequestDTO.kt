package com.calrizo.authentication.data.dto

import H4.b_2

/**
 * The property is named device, but its b_2 annotation reads "client".
 */
data class TokenRequestDTO(
    @field:b_2("client") val device: DeviceInfoDTO
)
