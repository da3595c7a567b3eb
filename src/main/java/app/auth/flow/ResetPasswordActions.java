/*
 * Abstract holder whose one static field keeps a ResetPasswordActionsCompanion instance created at
 * class load.
 */
package app.auth.flow;

public abstract class ResetPasswordActions {
    public static final ResetPasswordActionsCompanion actions = new ResetPasswordActionsCompanion(null);
}
