/*
 * Stateless marker type; its constructor never reads the argument it receives.
 */
package app.auth.flow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyAction {
    public EmptyAction(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
