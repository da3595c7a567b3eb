/*
 * Uploads one backup file entity through the coordinator's backup manager, retrying once on
 * failure. It opens the entity's content stream and reads its timestamp on the IO dispatcher,
 * builds the destination path, and settles the upload name. It can persist that name, then
 * collects the manager's conflated upload flow into a SourceCollector. A retry is a recursive call
 * with resumeUpload and retried set, and every attempt ends by releasing backupState and closing
 * its own stream.
 */
package backup.upload

import android.util.Log
import params.AuthError
import app.backup7.BackupManager
import app.backup7.SuccessResult
import app.backup.sync.saveUploadName
import app.flow.SourceCollector
import app.io.ContentInputStream
import app.backup2.MediaType2
import app.util.FileNameUtils
import com.calrizo.backup.domain.entity.BackupUploadFileEntity
import com.calrizo.backup.exception.BackupException
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.withContext

internal suspend fun BackupSyncCoordinator.cacheUploadSize(entity: BackupUploadFileEntity, resumeUpload: Boolean, retried: Boolean = false): Unit = coroutineScope {
    // This runs before the try, so a cancelled scope throws here without triggering a retry or the
    // finally block.
    coroutineContext.ensureActive()
    var inputStream: ContentInputStream? = null
    try {
        val uploadResult = Ref.ObjectRef<Any?>()
        inputStream = withContext(Dispatchers.IO) { (AssetStreamLambda(this@cacheUploadSize, entity, null) as suspend (CoroutineScope) -> Any?).invoke(this) as ContentInputStream }
        val timestamp = withContext(Dispatchers.IO) { (FileTimestampLambda(this@cacheUploadSize, entity, null) as suspend (CoroutineScope) -> Any?).invoke(this) as Long }
        val destination = (backupManager as BackupManager).buildBackupPath(
            timestamp, entity.uri.pathSegments, backupFolderName,
            preferences.getStringResource(2132083329), preferences.getStringResource(2132083511),
            preferences.getStringResource(2132082753), preferences.getStringResource(2132082929)
        )
        if (entity.mediaType == MediaType2.AUDIO || entity.mediaType == MediaType2.DOCUMENTS) {
            entity.uploadAsName = entity.displayName
        } else if (entity.uploadAsName == null) {
            val uploadResult2 = withContext(Dispatchers.IO) { UploadFileTask(this@cacheUploadSize, entity, timestamp).run() }
            if (uploadResult2 is SuccessResult) {
                entity.uploadAsNameBasePart = uploadResult2.basePart
                entity.uploadAsName = uploadResult2.basePart + "." + FileNameUtils.getExtension(entity.displayName)
            }
        }
        // Retries always pass true, so the chosen name is saved before the second attempt.
        if (resumeUpload) {
            val repository = repository
            withContext(Dispatchers.IO) { saveUploadName(entity, store = repository) }
        }
        // With no manager URL nothing is uploaded, but the finally block still releases state and
        // closes the stream.
        if (backupManagerUrl == null) {
            return@coroutineScope
        }
        val backupManager = backupManager as BackupManager
        val webdavUrl = preferences.getWebdavUrl()
        val backupUrl = backupManagerUrl ?: ""
        val uploadAsName = entity.uploadAsName ?: ""
        val size = entity.size
        backupManager.backupFileFlow(webdavUrl, backupUrl, uploadAsName, size, inputStream, destination)
            .conflate()
            .collect(SourceCollector(this@cacheUploadSize, uploadResult, entity, this))
    } catch (e: BackupException) {
        // Retry the upload once, unless the user is no longer authenticated
        if (e.type == AuthError.NOT_AUTHENTICATED || retried) {
            throw e
        }
        // The retry runs inside this catch, so its own finally completes before this attempt's
        // finally. backupState is therefore released once per attempt.
        cacheUploadSize(entity, resumeUpload = true, retried = true)
    } catch (th: Throwable) {
        // A BackupException wrapped as the cause is rethrown without retrying; any other failure
        // is retried once.
        if (th.cause is BackupException || retried) {
            throw th
        }
        cacheUploadSize(entity, resumeUpload = true, retried = true)
    } finally {
        backupState.release()
        if (inputStream != null) {
            try {
                inputStream.close()
            } catch (e2: IOException) {
                Log.w("BackupSyncCoordinator", "Error closing file input stream", e2)
            }
        }
    }
}
