/*
 * Data-free upload command, compared by identity; use the shared INSTANCE.
 */
package app.upload.state;

public final class CancelUpload extends UploadCommand {
    public static final CancelUpload INSTANCE = new CancelUpload(null);

    public CancelUpload(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
