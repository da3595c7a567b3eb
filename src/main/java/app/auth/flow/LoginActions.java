/*
 * Abstract holder whose one static field keeps a FChallengeActionsCompanion instance created at
 * class load.
 */
package app.auth.flow;

public abstract class LoginActions {
    public static final FChallengeActionsCompanion actions = new FChallengeActionsCompanion(null);
}
