/*
 * Empty class whose constructor takes a marker argument and ignores it.
 */
package app.explorer.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileExplorerCompanion {
    public FileExplorerCompanion(DefaultConstructorMarker marker) {
    }
}
