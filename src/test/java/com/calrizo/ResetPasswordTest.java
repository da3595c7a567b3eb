/*
 * Drives the password-reset flow through the app's activities under Robolectric against a
 * StandInServer that knows one account. A known address must reach the success screen, and an
 * unknown one must get the refusal toast while the user stays on the reset screen. Each test
 * starts a fresh server and passes its base URL through the calrizo.server system property before
 * launching the app, then stops the server afterwards.
 */
package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calrizo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Password reset: sign-in screen → "Forgot your password?" → reset screen → the server → success screen. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private StandInServer server;
    private Activity activity;

    @Before
    public void startProgram() throws Exception {
        server = StandInServer.start();
        server.addAccount("ann@example.com", "secret-pass");
        // Set before Jobs.launcher() so the app launched next can pick up this server's base URL.
        System.setProperty("calrizo.server", server.baseUrl());
        activity = Jobs.launcher();
    }

    @After
    public void stopProgram() {
        Jobs.stop(server);
    }

    private View openResetScreen() {
        activity.findViewById(R.id.tv_forgot_password).performClick();
        // Runs the main-looper tasks the click posted, so the navigation to the reset screen has
        // happened before its layout is looked up.
        ShadowLooper.idleMainLooper();
        View reset = activity.findViewById(R.id.layout_reset_password_activity);
        assertNotNull(reset);
        return reset;
    }

    private void submit(View reset, String user) {
        ((EditText) reset.findViewById(R.id.edit_username)).setText(user);
        ((EditText) reset.findViewById(R.id.edit_new_password)).setText("new-secret-1");
        reset.findViewById(R.id.btn_reset_password).performClick();
    }

    /**
     * Polls up to 200 times with a 50 ms sleep, about 10 seconds, and drains the main looper each
     * round so that results posted back from background threads get to run. On timeout it returns
     * without failing and leaves the caller's asserts to report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more drain, so work posted just as the condition turned true is also processed
        // before the asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void knownUserGetsTheSuccessScreen() throws Exception {
        submit(openResetScreen(), "ann@example.com");
        await(() -> activity.findViewById(R.id.layout_reset_success_activity) != null);

        assertNotNull(activity.findViewById(R.id.layout_reset_success_activity));
        assertNull(activity.findViewById(R.id.layout_reset_password_activity));
        // Exactly one reset request, for the submitted address, reached the server.
        assertEquals(java.util.List.of("ann@example.com"), server.resetRequests);
    }

    @Test
    public void unknownUserShowsTheServersRefusal() throws Exception {
        View reset = openResetScreen();
        submit(reset, "nobody@example.com");
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.error_operation_aborted), ShadowToast.getTextOfLatestToast());
        // The refused address leaves resetRequests empty, and the reset screen stays up.
        assertTrue(server.resetRequests.isEmpty());
        assertNotNull(activity.findViewById(R.id.layout_reset_password_activity));
    }
}
