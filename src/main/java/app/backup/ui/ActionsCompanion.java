package app.backup.ui;

import n9.DefaultConstructorMarker;

/**
 * Holds no state; the marker argument is ignored.
 */
public final class ActionsCompanion {
    public ActionsCompanion(DefaultConstructorMarker marker) {
    }
}
