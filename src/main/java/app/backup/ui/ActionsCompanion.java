/*
 * Companion type with no state; its constructor ignores the marker argument.
 */
package app.backup.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionsCompanion {
    public ActionsCompanion(DefaultConstructorMarker marker) {
    }
}
