/*
 * Base type of the upload commands; subclasses pass null for the ignored marker.
 */
package app.upload.state;

public abstract class UploadCommand {
    public UploadCommand(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
