/*
 * Checks the program's start under Robolectric: the application is the app's own class and has
 * started Koin, the launcher intent for the package resolves to the sign-in activity, and that
 * activity, built from the same intent, shows the username and password fields and a sign-in
 * button with its label. Stopping Koin after the test lets the next test's application start it
 * anew.
 */
package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The program's start: the application, then the activity that the launcher resolves. */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launcherOpensTheSignInScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CalrizoApplication);
        // A non-null context shows that the application started Koin before any activity ran.
        assertNotNull(GlobalContext.INSTANCE.getOrNull());

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Setting the package limits the match to this app's launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(LoginAuthenticatorActivity.class.getName(), launcher.activityInfo.name);

        // The intent keeps the launcher's action and category, with the class set so Robolectric
        // builds that activity.
        Activity activity = Robolectric.buildActivity(LoginAuthenticatorActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), LoginAuthenticatorActivity.class)).setup().get();
        // Runs work posted during setup, so views filled in by posted tasks are in place.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.findViewById(R.id.edit_username));
        assertNotNull(activity.findViewById(R.id.edit_password));
        Button signIn = activity.findViewById(R.id.btn_login);
        assertEquals(activity.getString(R.string.btn_login), signIn.getText().toString());
    }
}
