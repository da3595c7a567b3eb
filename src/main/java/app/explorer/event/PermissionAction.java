/*
 * Base for permission events; its constructor ignores the marker argument it receives.
 */
package app.explorer.event;

public abstract class PermissionAction {
    public PermissionAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
