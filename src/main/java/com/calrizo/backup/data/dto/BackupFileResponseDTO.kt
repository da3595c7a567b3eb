package com.calrizo.backup.data.dto

import com.calrizo.briefcase.data.dto.FileDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the `UploadDataStreamWithPath` call: the file the upload created on the server.
 */
data class BackupFileResponseDTO(
    @SerializedName("File") val uploadedFile: FileDTO,
)
