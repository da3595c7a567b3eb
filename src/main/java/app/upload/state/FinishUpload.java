package app.upload.state;

/**
 * Stateless command, so one shared INSTANCE serves every finish request.
 */
public final class FinishUpload extends UploadCommand {
    public static final FinishUpload INSTANCE = new FinishUpload(null);

    public FinishUpload(n9.g_2 marker) {
        super(marker);
    }
}
