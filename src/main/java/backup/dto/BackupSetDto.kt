/*
 * Gson model of one backup set from the service's JSON. Each SerializedName gives the exact key
 * the service sends. FileID is the only nullable field. Dates stay as strings, while the position,
 * remaining and size fields are Longs.
 */
package backup.dto

import com.google.gson.annotations.SerializedName

data class BackupSetDto(
    @SerializedName("ClientUniqueID")
    val id: String,
    @SerializedName("ClientID")
    val clientId: String,
    @SerializedName("FileID")
    val fileId: String?,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Active")
    val active: Boolean,
    @SerializedName("LastSeen")
    val lastSeen: String,
    @SerializedName("LastModifiedBackup")
    val lastModifiedBackup: String,
    @SerializedName("BackupPosition")
    val backupPosition: Long,

    @SerializedName("BackupRemaining")
    val backupRemaining: Long,
    @SerializedName("BackupSize")
    val backupSize: Long,
    @SerializedName("ClientType")
    val clientType: String,
    @SerializedName("NewClient")
    val newClient: Boolean,
    @SerializedName("LiveClient")
    val liveClient: Boolean,
)
