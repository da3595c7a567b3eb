package com.calrizo.backup.data.dto

import com.calrizo.briefcase.data.dto.FileDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of `WebService/Accounts/{accountId}/mobilebackup`: the device's backup folder, and
 * whether the server created it for this request or found it already there.
 */
data class CreateBackupFolderResponseDTO(
    @SerializedName("Folder") val backupFolder: FileDTO?,
    @SerializedName("IsNew") val isNewFolder: Boolean = false,
)
