/*
 * Empty companion type; its constructor receives a marker and keeps nothing.
 */
package app.briefcase.explorer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BriefcaseExplorerScreenArgsCompanion {
    public BriefcaseExplorerScreenArgsCompanion(DefaultConstructorMarker marker) {
    }
}
