/*
 * Abstract base of the upload states Completed and Progress; its constructor ignores the marker it
 * receives.
 */
package app.upload2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UploadState {
    public /* synthetic */ UploadState(DefaultConstructorMarker marker) {
    }
}
