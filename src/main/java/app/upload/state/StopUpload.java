/*
 * Data-free upload command, compared by identity; use the shared INSTANCE.
 */
package app.upload.state;

public final class StopUpload extends UploadCommand {
    public static final StopUpload INSTANCE = new StopUpload(null);

    public StopUpload(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
