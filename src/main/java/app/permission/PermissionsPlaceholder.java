package app.permission;

import runtime.ConstructorMarker;

public final class PermissionsPlaceholder {
    /**
     * Holds no state; the constructor ignores its marker argument.
     */
    public PermissionsPlaceholder(ConstructorMarker marker) {
    }
}
