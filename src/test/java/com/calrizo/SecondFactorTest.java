/*
 * Signs in to an account that has a TOTP secret added on the server and checks the code challenge
 * that follows. A code computed from that secret for the current time must open
 * HomeDashboardActivity. A different six-digit code must produce the verification_failed toast and
 * start no activity. Setup keeps the secret returned by addTotp so that tests can compute the
 * current code through StandInStore.totp.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Sign-in of an account with a TOTP second factor: the challenge screen takes the code. */
@RunWith(RobolectricTestRunner.class)
public class SecondFactorTest {

    private StandInServer server;
    private byte[] secret;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        // Keeps the returned secret so each test can derive the code valid at the current time.
        secret = server.addTotp(server.account(Jobs.USER));
        activity = Jobs.launcher();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** Signs in with the password, waits for the challenge screen and submits the code. */
    private void signInWithCode(String code) throws InterruptedException {
        Jobs.submit(activity, "ada@example.com", "correct horse");
        EditText codeField = await(() -> {
            View field = activity.findViewById(R.id.edit_code);
            // The field must be shown, not only present in the hierarchy, before the test types
            // into it.
            return field != null && field.isShown() ? (EditText) field : null;
        });
        assertNotNull("challenge screen shown", codeField);
        codeField.setText(code);
        activity.findViewById(R.id.btn_verify).performClick();
    }

    @Test
    public void rightCodeOpensTheDashboard() throws Exception {
        signInWithCode(StandInStore.totp(secret, System.currentTimeMillis()));
        Intent next = Jobs.started(activity);
        assertNotNull(next);
        assertEquals(HomeDashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheError() throws Exception {
        String right = StandInStore.totp(secret, System.currentTimeMillis());
        // Uses whichever of 000000 and 111111 differs from the current right code, so the wrong
        // code can never be correct by chance.
        signInWithCode(right.equals("000000") ? "111111" : "000000");
        String failed = activity.getString(R.string.verification_failed);
        assertEquals(failed, await(() -> failed.equals(ShadowToast.getTextOfLatestToast()) ? failed : null));
        // No activity was started, so a failed code keeps the user where they are.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
