/*
 * Data-free upload command, compared by identity; use the shared INSTANCE.
 */
package app.upload.state;

public final class FinishUpload extends UploadCommand {
    public static final FinishUpload INSTANCE = new FinishUpload(null);

    public FinishUpload(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
