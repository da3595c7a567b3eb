/*
 * Holds one file version parsed by Gson from capitalised JSON keys; timestamp, client and user
 * name may be null.
 */
package com.calrizo.briefcase.data.dto

import com.google.gson.annotations.SerializedName

data class FileVersionDTO(
    @SerializedName("ID") val id: String,
    @SerializedName("VersionNumber") val versionNumber: Int,
    @SerializedName("ClientID") val clientId: Int,
    @SerializedName("Timestamp") val timestamp: String?,
    @SerializedName("Client") val client: String?,
    @SerializedName("Username") val userName: String?,
    @SerializedName("CurrentUpload") val currentUpload: Boolean,
    @SerializedName("CurrentVersion") val currentVersion: Boolean,
    @SerializedName("Size") val size: Long
) {
    /**
     * Gson skips this transient field, so it stays empty until set after parsing.
     */
    @Transient var fileId = ""
}
