package app.auth.flow;

public final class FChallengeActionsCompanion {
    /**
     * Holds no state. The argument is ignored, so callers pass null.
     */
    public FChallengeActionsCompanion(n9.g_2 defaultConstructorMarker) {
    }
}
