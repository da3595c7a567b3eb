/*
 * Base for menu events; its constructor ignores the marker argument it receives.
 */
package app.explorer.event;

public abstract class MenuAction {
    public MenuAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
