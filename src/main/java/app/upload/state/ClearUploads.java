/*
 * Data-free upload command, compared by identity; use the shared INSTANCE.
 */
package app.upload.state;

public final class ClearUploads extends UploadCommand {
    public static final ClearUploads INSTANCE = new ClearUploads(null);

    public ClearUploads(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(marker);
    }
}
