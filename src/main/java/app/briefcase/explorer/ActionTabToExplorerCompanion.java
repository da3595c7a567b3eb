/*
 * Empty companion type whose constructor takes and ignores a marker argument.
 */
package app.briefcase.explorer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionTabToExplorerCompanion {
    public ActionTabToExplorerCompanion(DefaultConstructorMarker marker) {
    }
}
