/*
 * Abstract holder whose one static field keeps a FChallengeActionsCompanion2 instance created at
 * class load.
 */
package app.auth.flow;

public abstract class FChallengeActions {
    public static final FChallengeActionsCompanion2 actions = new FChallengeActionsCompanion2(null);
}
