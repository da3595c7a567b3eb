package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sign-in of an account with a TOTP second factor: the challenge screen takes the code. */
@RunWith(RobolectricTestRunner.class)
public class SecondFactorTest {

    private StandInServer server;
    private byte[] secret;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        secret = server.addTotp(server.addAccount("ada@example.com", "correct horse"));
        System.setProperty("calrizo.server", server.baseUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginAuthenticatorActivity.class);
        activity = Robolectric.buildActivity(LoginAuthenticatorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** Signs in with the password, waits for the challenge screen and submits the code. */
    private void signInWithCode(String code) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edit_username)).setText("ada@example.com");
        ((EditText) activity.findViewById(R.id.edit_password)).setText("correct horse");
        activity.findViewById(R.id.btn_login).performClick();
        EditText codeField = await(() -> {
            View field = activity.findViewById(R.id.edit_code);
            return field != null && field.isShown() ? (EditText) field : null;
        });
        assertNotNull("challenge screen shown", codeField);
        codeField.setText(code);
        activity.findViewById(R.id.btn_verify).performClick();
    }

    @Test
    public void rightCodeOpensTheDashboard() throws Exception {
        signInWithCode(StandInStore.totp(secret, System.currentTimeMillis()));
        Intent next = await(() -> Shadows.shadowOf(activity).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(HomeDashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheError() throws Exception {
        String right = StandInStore.totp(secret, System.currentTimeMillis());
        signInWithCode(right.equals("000000") ? "111111" : "000000");
        String failed = activity.getString(R.string.verification_failed);
        assertEquals(failed, await(() -> failed.equals(ShadowToast.getTextOfLatestToast()) ? failed : null));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
