/*
 * Base for explorer events; its constructor ignores the marker argument it receives.
 */
package app.explorer.event;

public abstract class ExplorerAction {
    public ExplorerAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
