/*
 * Empty holder whose only constructor takes a marker argument and ignores it.
 */
package app.backup.folder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateFolderCompanion {
    public CreateFolderCompanion(DefaultConstructorMarker marker) {
    }
}
