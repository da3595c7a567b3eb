/*
 * Runs the backup calls of BackupRemoteApi and turns each response into a result through
 * ResponseParser, which is given the DTO class to read. Each method returns a Serializable: either
 * what the parser yields or an error object. The methods differ in failure handling. Registration
 * retries one IOException through the retryCount field, folder creation maps exceptions to error
 * types, and upload lets exceptions reach the caller. retryCount lives on the instance, so every
 * registerBackup call made on it shares it.
 */
package app.backup.remote

import app.error.NetworkError
import app.error.Success
import app.error.Timeout2
import app.error.UnknownException
import app.error.UnknownHost
import app.response.ResponseParser
import app.upload2.MultipartRequestBody
import app.upload2.ProgressReducer
import com.calrizo.backup.data.dto.BackupFileResponseDTO
import com.calrizo.backup.data.dto.CreateBackupFolderResponseDTO
import com.calrizo.briefcase.domain.entity.FileEntity
import java.io.IOException
import java.io.Serializable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import kotlinx.coroutines.flow.MutableStateFlow as ProgressEmitter
import app.io.ContentInputStream
import app.upload2.MultipartProgress

class BackupRepository(
    private val remoteApi: BackupRemoteApi,
    private val responseBuilder: ResponseParser
) : BackupRepositoryContract {

    // variable for managing retries
    private var retryCount = 0

    override suspend fun registerBackup(
        domain: String,
        subDomain: String,
        accountId: Int,
        preferredName: String
    ): Serializable {
        return try {
            val params = mapOf("preferredName" to preferredName)

            // The counter resets whenever parseResponse returns, whatever result it gives; only a
            // thrown IOException counts toward the retry.
            responseBuilder.parseResponse(
                type = CreateBackupFolderResponseDTO::class.java,
                response = remoteApi.createMobileBackup(
                    subDomain = subDomain,
                    domain = domain,
                    accountId = accountId,
                    params = params
                )
            ).also { retryCount = 0 }
        } catch (connectionException: IOException) {
            when {
                // The counter is shared by this instance across recursive calls. The first
                // IOException retries once, and the second returns NetworkError. This branch and
                // a success reset the counter.
                ++retryCount >= 2 -> {
                    retryCount = 0
                    NetworkError()
                }

                else -> registerBackup(domain, subDomain, accountId, preferredName)
            }
        }
    }

    /**
     * Asks for a folder named deviceName under entity.id, with getIfExists true. The parsed
     * FileEntity is dropped, so on success the caller learns only whether the status was 201.
     */
    override suspend fun createBackupFolder(domain: String, entity: FileEntity, deviceName: String): Serializable {
        return try {
            val response = remoteApi.createFolder(
                domain = domain,
                parentId = entity.id,
                deviceName = deviceName,
                getIfExists = true
            )

            val result = responseBuilder.parseResponse(
                type = FileEntity::class.java,
                response = response
            )

            // For example, status 201 gives Success(true) and 200 gives Success(false). A result
            // that is not Success is passed back unchanged.
            if (result is Success) {
                Success(response.code() == 201)
            } else {
                result
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException and UnknownHostException are caught before their parent
            // IOException, so each keeps its own error type.
            Timeout2(e.message)
        } catch (e: UnknownHostException) {
            UnknownHost(e.message)
        } catch (e: IOException) {
            NetworkError(e.message)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than caught by the Exception branch below, so
            // coroutine cancellation still propagates.
            throw e
        } catch (exception: Exception) {
            UnknownException(exception.message)
        }
    }

    /**
     * There is no try here: network and stream exceptions from the upload reach the caller, and
     * retryCount is not used.
     */
    override suspend fun uploadBackupFile(
        domain: String,
        rootId: String,
        fileName: String,
        fileSize: Long,
        fileStream: ContentInputStream,
        path: String,
        progressEmitter: ProgressEmitter<MultipartProgress>
    ): Serializable {
        // fileSize is used both as the body's declared content length and as the FileLength query
        // value.
        val mediaType = "application/octet-stream".toMediaType()

        //Creating the request body based on [fileStream] and [progressEmitter]
        val requestBody = MultipartRequestBody(
            contentType = mediaType,
            fileName = fileName,
            contentLength = fileSize,
            inputStream = fileStream,
            progressEmitter = ProgressReducer(progressEmitter)
        )

        //Uploading the file from the [fileStream] using request body
        return responseBuilder.parseResponse(
            type = BackupFileResponseDTO::class.java,
            response = remoteApi.uploadFile(
                domain = domain,
                rootId = rootId,
                uploadAsName = fileName,
                uploadFileSize = fileSize,
                uploadPath = path,
                filePart = requestBody
            )
        )
    }
}
