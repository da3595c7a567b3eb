/*
 * Empty type; its constructor accepts a marker argument and ignores it.
 */
package app.auth.flow;

public final class FChallengeActionsCompanion2 {
    public FChallengeActionsCompanion2(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }
}
