package app.backup6

import app.backup.remote.BackupRepository as RemoteBackupRepository
import app.backup.remote.BackupRepositoryContract as RemoteDataSource
import app.backup4.BackupRunRepositoryImpl
import app.backup4.DocumentsBackupChoiceReader
import app.backup4.BackupRunDataSource as LocalDataSource
import app.repository.BaseRepository
import com.calrizo.core.data.utils.Resource
import app.error.Success
import app.mapping3.Mapper
import com.calrizo.backup.data.dto.BackupRunDTO
import com.calrizo.backup.data.dto.CreateBackupFolderResponseDTO as CreateBackupFolderDTO
import com.calrizo.briefcase.data.dto.FileDTO as UploadedFileDTO
import app.io.ContentInputStream
import app.upload2.MultipartProgress
import com.calrizo.backup.exception.BackupException
import app.error.NotAuthenticated
import kotlinx.coroutines.flow.MutableStateFlow
import params.AuthError
import com.calrizo.backup.domain.entity.BackupRunEntity
import com.calrizo.backup.domain.entity.CreateBackupFolderEntity
import com.calrizo.briefcase.domain.entity.FileEntity

/**
 * Members cast the local source to BackupRunRepositoryImpl and the remote source to the remote
 * BackupRepository, so both must have those types.
 */
class BackupRepository(
    val localDataSource: LocalDataSource,
    val remoteDataSource: RemoteDataSource,
    val createBackupMapper: Mapper /* CreateBackupFolderDTO to CreateBackupFolderEntity */,
    val fileMapper: Mapper /* UploadedFileDTO to FileEntity */,
    val backupRunMapper: Mapper /* BackupRunDTO? to BackupRunEntity? */
) : BaseRepository() {

    suspend fun createBackupFolder(
        folderName: String, folderLabel: String, canIndex: Int, parentId: String
    ): Resource<CreateBackupFolderEntity> {
        val result = (remoteDataSource as RemoteBackupRepository).registerBackup(
            folderName, folderLabel, canIndex, parentId
        )
        // A Success with null data falls through and is returned unmapped, like any failure.
        if (result is Success && result.data != null) {
            return Success(createBackupMapper.reverseMap(result.data!!))
        }
        return result as Resource<Nothing>
    }

    /** The local store of the backup runs and preferences. */
    val runRepository: LocalDataSource
        get() = localDataSource

    /** The newest recorded backup run, with the files the backup protects, or null when none is recorded. */
    suspend fun getBackupRunEntity(): BackupRunEntity? =
        (backupRunMapper.reverseMap((localDataSource as BackupRunRepositoryImpl).getLatestBackupRun()) as BackupRunEntity?)
            ?.apply { protectedFileCount = (localDataSource as BackupRunRepositoryImpl).getNumberOfProtectedFiles() }

    /** The recorded run of the work [workId], with the files the backup protects, or null when it is not recorded. */
    suspend fun getBackupRunEntity(workId: java.util.UUID): BackupRunEntity? =
        (backupRunMapper.reverseMap((localDataSource as BackupRunRepositoryImpl).backupRunDao.getBackupRun(workId)) as BackupRunEntity?)
            ?.apply { protectedFileCount = (localDataSource as BackupRunRepositoryImpl).getNumberOfProtectedFiles() }

    /** Whether the user chose to back up documents too. */
    suspend fun canAccessDocumentsStorage(): Boolean {
        val prefs = (localDataSource as BackupRunRepositoryImpl).dataStore
        return DocumentsBackupChoiceReader(prefs, null).invokeSuspend(Unit) as Boolean
    }

    fun isMobileBackupFolder(): Boolean {
        // dataStore and its prefs must both be set, or the assertions throw. Returns false when
        // the key is absent.
        val prefs = (localDataSource as BackupRunRepositoryImpl).dataStore!!.prefs!!
        return prefs.getBoolean("key_mobile_backup_folder_name", false)
    }

    /**
     * Each getter reads its key on every access and returns null when the key is unset.
     */
    val backupPhotoFile: String?
        get() {
            val prefs = (localDataSource as BackupRunRepositoryImpl).dataStore!!.prefs!!
            return prefs.getString("BackupPhotoFile", null)
        }

    val backupVideoFile: String?
        get() {
            val prefs = (localDataSource as BackupRunRepositoryImpl).dataStore!!.prefs!!
            return prefs.getString("BackupVideoFile", null)

        }

    val backupAudioFile: String?
        get() {
            val prefs = (localDataSource as BackupRunRepositoryImpl).dataStore!!.prefs!!
            return prefs.getString("BackupAudioFile", null)

        }

    /**
     * Uploads one file through the remote source: [fileName] is the domain, [displayName] the
     * backup root id, [folderName] the name the file is stored under and [rootFileId] its path.
     * [progressFlow] gets the bytes sent as they go; the answer is the final progress (the whole
     * size sent). A failed upload throws a [BackupException] (NOT_AUTHENTICATED when the server no
     * longer knows the session), which the backup's upload retries or stops on.
     */
    suspend fun runMultipartUpload(
        fileName: String,
        displayName: String,
        folderName: String,
        fileSize: Long,
        inputStream: ContentInputStream,
        rootFileId: String,
        progressFlow: MutableStateFlow<MultipartProgress>
    ): MultipartProgress {
        val result = (remoteDataSource as RemoteBackupRepository).uploadBackupFile(
            fileName, displayName, folderName, fileSize, inputStream, rootFileId, progressFlow
        )
        if (result !is Success) {
            throw BackupException(
                if (result is NotAuthenticated) AuthError.NOT_AUTHENTICATED else AuthError.SCAN_FAILED
            )
        }
        return MultipartProgress(folderName, fileSize)
    }
}
