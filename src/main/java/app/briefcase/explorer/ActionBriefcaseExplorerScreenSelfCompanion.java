/*
 * Empty companion type; its constructor ignores the marker it is given.
 */
package app.briefcase.explorer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionBriefcaseExplorerScreenSelfCompanion {
    public ActionBriefcaseExplorerScreenSelfCompanion(DefaultConstructorMarker marker) {
    }
}
