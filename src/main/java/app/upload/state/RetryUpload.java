package app.upload.state;

/**
 * Stateless state, so one shared INSTANCE is used throughout.
 */
public final class RetryUpload extends UploadState {
    public static final RetryUpload INSTANCE = new RetryUpload(null);

    public RetryUpload(n9.g_2 marker) {
        super(marker);
    }
}
