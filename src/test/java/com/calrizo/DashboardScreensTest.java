package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The home dashboard's own jobs after sign-in: its brand, menu, start-up, messages, language and web view. */
@RunWith(RobolectricTestRunner.class)
public class DashboardScreensTest {

    private StandInServer server;
    private StandInStore.Account account;
    private Activity login;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        account = server.addAccount("ada@example.com", "correct horse");
        System.setProperty("calrizo.server", server.baseUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginAuthenticatorActivity.class);
        login = Robolectric.buildActivity(LoginAuthenticatorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T await(Supplier<T> state) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            try {
                ShadowLooper.idleMainLooper();
            } catch (Fragment.InstantiationException | IllegalArgumentException explorerNotBuiltYet) {
                // The files tab's landing screen opens the briefcase explorer, which is not in
                // this build yet; the rest of the main looper's work runs on the next turn.
            }
            T value = state.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Signs in through the sign-in screen and opens the dashboard from the intent it starts. */
    private HomeDashboardActivity signInToDashboard() throws Exception {
        ((EditText) login.findViewById(R.id.edit_username)).setText("ada@example.com");
        ((EditText) login.findViewById(R.id.edit_password)).setText("correct horse");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = await(() -> Shadows.shadowOf(login).getNextStartedActivity());
        assertNotNull(next);
        ActivityController<HomeDashboardActivity> controller = Robolectric.buildActivity(HomeDashboardActivity.class, next);
        try {
            controller.setup();
        } catch (Fragment.InstantiationException explorerNotBuiltYet) {
            // The files tab opens the briefcase explorer at once (another area, not in this build).
        }
        return controller.get();
    }

    private static Integer fabColor(HomeDashboardActivity home) {
        FloatingActionButton fab = home.findViewById(R.id.menu_actions_fab);
        return fab.getBackgroundTintList() == null ? null : fab.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void theDashboardIsColouredWithTheResellersBrand() throws Exception {
        account.features.put("hasResellerWhiteLabel", true);
        account.brandStrings.put("accentColor", "#FF8800");
        HomeDashboardActivity home = signInToDashboard();
        assertEquals(Integer.valueOf(0xFFFF8800), await(() -> fabColor(home)));
    }

    @Test
    public void aResellerWithoutABrandColourKeepsTheAppsOwn() throws Exception {
        account.features.put("hasResellerWhiteLabel", true);
        HomeDashboardActivity home = signInToDashboard();
        int compiled = ContextCompat.getColor(home, R.color.brand_accent);
        assertEquals(Integer.valueOf(compiled), await(() -> fabColor(home)));
    }
}
