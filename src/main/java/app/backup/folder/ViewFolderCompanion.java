package app.backup.folder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no state, and the marker argument is ignored.
 */
public final class ViewFolderCompanion {
    public ViewFolderCompanion(DefaultConstructorMarker marker) {
    }
}
