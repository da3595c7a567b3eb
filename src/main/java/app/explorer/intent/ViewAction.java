/*
 * Stateless abstract base; its second constructor accepts a Kotlin DefaultConstructorMarker and
 * ignores it.
 */
package app.explorer.intent;

public abstract class ViewAction {
    public ViewAction() {
    }

    public ViewAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
