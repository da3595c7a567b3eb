/*
 * Runs one backup file upload through the remote source and reports the outcome as one Completed
 * value.
 */
package app.backup6

import app.backup.remote.BackupRepository as RemoteBackupRepository
import app.error.Resource
import app.error.Success
import app.io.ContentInputStream
import app.upload2.Completed
import com.calrizo.backup.data.dto.BackupFileResponseDTO
import kotlinx.coroutines.flow.FlowCollector
import z9.v0_2

// Uploads the file through the remote source and emits the result, mapping a successful response to a file entity.
suspend fun uploadFileLambda(
    repository: BackupRepository,
    localPath: String?, remoteName: String?, checksum: String?, fileSize: Long,
    inputStream: ContentInputStream, mimeType: String?, parentFolder: v0_2<*>?,
    response: FlowCollector<in Completed>
) {
    // Requires the remote source to be the remote BackupRepository; another type fails the cast.
    val remote = repository.remoteDataSource as RemoteBackupRepository
    val result = remote.uploadBackupFile(
        localPath, remoteName, checksum, fileSize, inputStream,
        mimeType, parentFolder
    )

    // Only a success carrying data is mapped; a success with null data is emitted unchanged by the
    // else branch.
    if (result is Success<*> && (result as Success<*>).data != null) {
        val dto = (result as Success<*>).data as BackupFileResponseDTO
        val entity = repository.fileMapper.reverseMap(dto.uploadedFile)
        response.emit(Completed(Success(entity)))
    } else {
        // Failures pass through as they are; the cast only changes the static type.
        response.emit(Completed(result as Resource<Nothing>))
    }

}
