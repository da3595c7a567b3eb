package app.flow

import app.upload2.MultipartProgress
import backup.upload.BackupSyncCoordinator
import com.calrizo.backup.domain.entity.BackupUploadFileEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one backup upload's flow (BackupManager.backupFileFlow): its byte progress, then the
 * upload's result, the same progress of the whole file once more (the progress is a state flow, so
 * it never repeats a value by itself). Each value is kept in [uploadResult] and ticks the
 * coordinator's progress; the result records the uploaded file in the run's counters and the
 * backup store, and ends the upload's [scope], since the progress half of the flow never completes.
 */
class SourceCollector(
    private val owner: BackupSyncCoordinator,
    private val uploadResult: Ref.ObjectRef<Any?>,
    private val entity: BackupUploadFileEntity,
    private val scope: CoroutineScope,
) : FlowCollector<MultipartProgress> {

    override suspend fun emit(value: MultipartProgress) {
        val previous = uploadResult.element
        uploadResult.element = value
        owner.progressState.tryEmit(Unit)
        if (value.bytesSent < entity.size || previous != value) {
            return
        }
        owner.backupState.uploadedFileCount += 1
        owner.backupState.uploadedFileSize += entity.size
        owner.uploadedFileSizes[entity.uri.toString()] = entity.size
        owner.repository.updateUploadedFileInfo(entity.uploadAsName ?: entity.displayName, entity.size, entity.mediaId)
        scope.cancel()
    }
}
