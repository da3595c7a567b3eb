/*
 * Holds back drawing of a view until the login activity's MainLoginViewModel reports isLaunched.
 * It then removes itself so later frames draw normally.
 */
package app.login.ui;

import kotlin.Lazy;

import android.view.View;
import android.view.ViewTreeObserver;

import app.login.MainLoginViewModel;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;

public final class PreDrawLoginListener implements ViewTreeObserver.OnPreDrawListener {

  public final LoginAuthenticatorActivity activity;
  public final View view;

    public PreDrawLoginListener(LoginAuthenticatorActivity loginAuthenticatorActivity, View view) {
        this.activity = loginAuthenticatorActivity;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        boolean proceed = true;
        // injectedDependency must be a Lazy that yields a MainLoginViewModel. getValue creates it
        // on first use, and any other type throws ClassCastException.
        if (!((MainLoginViewModel) ((Lazy) this.activity.injectedDependency).getValue()).isLaunched) {
            // Returning false cancels the current draw pass, so this listener is asked again on
            // the next frame.
            proceed = false;
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        return proceed;
    }
}
