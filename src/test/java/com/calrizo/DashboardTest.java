package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.fragment.app.Fragment;
import com.calrizo.briefcase.ui.screens.BriefcaseLandingTab;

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

/** After sign-in the home dashboard shows its bottom tabs and the files tab's landing screen, which opens the briefcase explorer on the root. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private StandInServer server;
    private Activity login;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        server.addAccount("ada@example.com", "correct horse");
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
            ShadowLooper.idleMainLooper();
            T value = state.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void dashboardShowsTheTabsAndTheFilesLandingScreen() throws Exception {
        ((EditText) login.findViewById(R.id.edit_username)).setText("ada@example.com");
        ((EditText) login.findViewById(R.id.edit_password)).setText("correct horse");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = await(() -> Shadows.shadowOf(login).getNextStartedActivity());
        assertNotNull(next);

        ActivityController<HomeDashboardActivity> controller = Robolectric.buildActivity(HomeDashboardActivity.class, next);
        controller.setup();
        HomeDashboardActivity home = controller.get();
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        assertEquals(4, tabs.getMenu().size());
        assertEquals("Files", String.valueOf(tabs.getMenu().getItem(0).getTitle()));
        assertEquals(R.id.tab_files, tabs.getMenu().getItem(0).getItemId());
        assertEquals(R.id.tab_music, tabs.getMenu().getItem(1).getItemId());
        assertEquals(R.id.tab_devices, tabs.getMenu().getItem(2).getItemId());
        assertEquals(R.id.tab_team_folders, tabs.getMenu().getItem(3).getItemId());
        assertEquals(R.id.tab_files, HomeDashboardActivity.navControllerOf(home).getGraph().getStartDestinationId());
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The landing tab has opened the briefcase explorer on the root in its place.
        assertTrue(host.getChildFragmentManager().getFragments().get(0) instanceof com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen);
    }
}
