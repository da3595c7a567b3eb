package app.backup6

import app.backup.remote.BackupRepository as RemoteBackupRepository
import app.backup.remote.RemoteDataSource
import app.backup4.BackupRunRepositoryImpl
import app.backup4.DocumentsBackupChoiceReader
import app.backup4.LocalDataSource
import app.base.BaseRepository
import app.error.Resource
import app.error.Success
import app.mapping3.Mapper
import com.calrizo.backup.data.dto.BackupRunDTO
import com.calrizo.backup.data.dto.CreateBackupFolderDTO
import com.calrizo.backup.data.dto.UploadedFileDTO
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
    val createBackupMapper: Mapper<CreateBackupFolderDTO, CreateBackupFolderEntity>,
    val fileMapper: Mapper<UploadedFileDTO, FileEntity>,
    val backupRunMapper: Mapper<BackupRunDTO?, BackupRunEntity?>
) : BaseRepository(), BackupProgressViewModel {

    suspend fun createBackupFolder(
        folderName: String?, folderLabel: String?, canIndex: Int, parentId: String?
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

    /** The newest recorded backup run, or null when none is recorded. */
    suspend fun getBackupRunEntity(): BackupRunEntity? =
        backupRunMapper.reverseMap((localDataSource as BackupRunRepositoryImpl).getLatestBackupRun())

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

}
