/*
 * Records byte progress for one named file into a SyncSession and triggers a progress report on
 * each update.
 */
package app.upload.state;

import com.calrizo.communication.ProgressListener;

public final class UploadProgressListener implements ProgressListener {
    public final String fileName;
    public final SyncSession this$0;

    public UploadProgressListener(SyncSession syncSession, String uploadFileName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadFileName, "uploadFileName");
        this.this$0 = syncSession;
        this.fileName = uploadFileName;
    }

    @Override
    public final synchronized void onProgress(long bytesUploaded) {
        // The entry for this name is overwritten each time, so the map keeps only the latest byte
        // count per file name.
        this.this$0.getPendingUploads().put(this.fileName, Long.valueOf(bytesUploaded));
        // Each call launches its own coroutine in a new scope on the Default dispatcher. Reports
        // therefore run asynchronously, are not awaited and may finish out of order.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ProgressReporterKt.reportProgress(this.this$0, (kotlin.coroutines.Continuation) continuation));
    }
}
