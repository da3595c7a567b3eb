/*
 * Empty type; its constructor accepts a marker argument and ignores it.
 */
package app.auth.flow;

public final class ResetSuccessActionsCompanion {
    public ResetSuccessActionsCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }
}
