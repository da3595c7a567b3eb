/*
 * Abstract base for explorer events; its constructor ignores the marker argument it receives.
 */
package app.explorer.intent;

public abstract class ExplorerEvent2 {
    public ExplorerEvent2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
