package app.backup.remote

import app.io.ContentInputStream
import app.upload2.MultipartProgress
import com.calrizo.briefcase.domain.entity.FileEntity
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The remote source of the mobile backup: the device's backup folder on the server, its
 * subfolders, and the upload of one file. Each call answers with the project's result types
 * (a Success or one of the errors).
 */
interface BackupRepositoryContract {
    /** Registers the device's mobile backup folder for [accountId] under [preferredName]. */
    suspend fun registerBackup(
        domain: String,
        subDomain: String,
        accountId: Int,
        preferredName: String
    ): Serializable

    /** Creates (or finds) the folder [deviceName] under [entity]; Success(true) when created. */
    suspend fun createBackupFolder(domain: String, entity: FileEntity, deviceName: String): Serializable

    /** Uploads [fileStream] as [fileName] to [path] under [rootId], reporting bytes to [progressEmitter]. */
    suspend fun uploadBackupFile(
        domain: String,
        rootId: String,
        fileName: String,
        fileSize: Long,
        fileStream: ContentInputStream,
        path: String,
        progressEmitter: MutableStateFlow<MultipartProgress>
    ): Serializable
}
