/*
 * Maps a session response through Gson. Every parameter has a default, so Kotlin emits a
 * no-argument constructor and absent JSON keys keep their defaults.
 */
package com.calrizo.login.data.dto

import com.google.gson.annotations.SerializedName

data class SessionResponseDTO(
    @SerializedName("authentication")
    var sessionInfo: SessionInfo = SessionInfo(),
    @SerializedName("errorCode")
    var errorCode: String = "",
    @SerializedName("success")
    var isSuccess: Boolean = false,
) {
    /**
     * Filled from the authentication key.
     */
    data class SessionInfo(
        var sessionId: String = "",
        var accountId: Int = 0
    )
}
