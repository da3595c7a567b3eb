/*
 * Abstract holder whose one static field keeps a ResetSuccessActionsCompanion instance created at
 * class load.
 */
package app.auth.flow;

public abstract class ResetSuccessActions {
    public static final ResetSuccessActionsCompanion actions = new ResetSuccessActionsCompanion(null);
}
