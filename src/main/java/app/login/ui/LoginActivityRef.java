/*
 * Holds one LoginAuthenticatorActivity in a final public field and has no behavior.
 */
package app.login.ui;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;

public final class LoginActivityRef {

  public final LoginAuthenticatorActivity activity;

  public LoginActivityRef(LoginAuthenticatorActivity loginAuthenticatorActivity) {
    this.activity = loginAuthenticatorActivity;
  }
}
