package app.upload.state;

/**
 * Stateless command, so one shared INSTANCE serves every start request.
 */
public final class StartUploads extends UploadCommand {
    public static final StartUploads INSTANCE = new StartUploads(null);

    public StartUploads(n9.g_2 marker) {
        super(marker);
    }
}
