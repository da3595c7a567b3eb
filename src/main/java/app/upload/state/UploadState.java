/*
 * Base type of the upload states; subclasses pass null for the ignored marker.
 */
package app.upload.state;

public abstract class UploadState {
    public UploadState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
