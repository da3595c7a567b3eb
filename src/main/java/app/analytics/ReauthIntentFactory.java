/*
 * Builds an explicit Intent for LoginAuthenticatorActivity that carries the re-authentication
 * action string; each call returns a new Intent, so one caller's extras never reach another.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;

public final class ReauthIntentFactory {

    public static Intent createReauthIntent(Context context) {
        Intent intent = new Intent(context, LoginAuthenticatorActivity.class);
        intent.addFlags(268435456);
        intent.setAction("com.calrizo.action.RE_AUTHENTICATE");
        return intent;
    }
}
