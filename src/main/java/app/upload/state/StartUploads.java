/*
 * Data-free upload command, compared by identity; use the shared INSTANCE.
 */
package app.upload.state;

public final class StartUploads extends UploadCommand {
    public static final StartUploads INSTANCE = new StartUploads(null);

    public StartUploads(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
