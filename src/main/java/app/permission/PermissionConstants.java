package app.permission;

import runtime.ConstructorMarker;

public final class PermissionConstants {
    /**
     * Holds no state; the constructor ignores its marker argument.
     */
    public PermissionConstants(ConstructorMarker marker) {
    }
}
