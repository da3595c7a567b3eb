package app.upload.state;

import com.calrizo.communication.ProgressListener;

/**
 * Reports one file's progress into its session.
 */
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
        // Replaces the file's previous count rather than adding to it.
        this.this$0.pendingUploads.put(this.fileName, Long.valueOf(bytesUploaded));
        com.bumptech.glide.d_2.G(S2.e_2.a(w9.T_2.a), null, 0, new ProgressReporter(this.this$0, null), 3);
    }
}
