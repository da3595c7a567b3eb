/*
 * Holds one file record read from or written to JSON by Gson. Annotated properties map to
 * capitalised JSON keys, while rowKey and shareFolderId keep their property names as keys.
 */
package com.calrizo.briefcase.data.dto

import com.google.gson.annotations.SerializedName

data class FileDTO(
    val rowKey: Int = 0,
    @SerializedName("ID") val id: String,
    @SerializedName("Type") val type: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Uploaded") val isUploaded: Boolean,
    @SerializedName("RowVersion") val rowVersion: String,
    @SerializedName("CreationDate") val createdDateString: String,
    @SerializedName("LastModifiedDate") val lastModifiedDateString: String,
    @SerializedName("ReadOnly") val isReadOnly: Boolean?,
    @SerializedName("Backup") val isBackup: Boolean,
    @SerializedName("Shared") val shareType: String?,
    @SerializedName("Size") val fileSize: String,
    @SerializedName("VersionNumber") val versionNumber: Int?,
    @SerializedName("ParentID") var parentId: String,
    @Transient var filterTag: Int,
    var shareFolderId: Int = 0,
    @SerializedName("FileType") val fileExtension: String,
    @Transient var accountId: Int
)
