/*
 * Data-free upload command, compared by identity; use the shared INSTANCE.
 */
package app.upload.state;

public final class PauseUpload extends UploadCommand {
    public static final PauseUpload INSTANCE = new PauseUpload(null);

    public PauseUpload(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
