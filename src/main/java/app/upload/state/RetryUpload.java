/*
 * Data-free upload state, not a command; compared by identity through INSTANCE.
 */
package app.upload.state;

public final class RetryUpload extends UploadState {
    public static final RetryUpload INSTANCE = new RetryUpload(null);

    public RetryUpload(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
