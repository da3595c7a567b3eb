package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.navigation.NavDestination;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.binding.FragmentHostBinding2;
import app.explorer.intent.WithDestinationContainer;
import app.files.ui.OneShotValue;
import app.navigation.ExplorerViewModel;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.dashboard.ui.activity.NavDestinationContainer;
import com.calrizo.standin.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import dashboard.ui.NavEventCollector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's routes: its own destination container, a tab opened by deep link, its messages. */
@RunWith(RobolectricTestRunner.class)
public class DashboardRoutesTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    @Test
    public void aContainerCommandOpensTheGraphInTheDestinationContainer() throws Exception {
        // The backup screen that the graph starts on schedules its work.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        HomeDashboardActivity home = Jobs.dashboard();
        new NavEventCollector(home, null).invoke(new OneShotValue<>(new WithDestinationContainer(R.navigation.backup_graph)), null);
        Intent next = shadowOf(home).getNextStartedActivity();
        NavDestinationContainer container = Robolectric.buildActivity(NavDestinationContainer.class, next).setup().get();
        // The container's layout is bound through the app's binder mapper.
        assertTrue(container.binding instanceof FragmentHostBinding2);
        assertEquals(R.id.mobileBackupScreen, Jobs.await(() -> container.getNavController().getCurrentDestination()).getId());
    }

    @Test
    public void aDeepLinkStartOpensItsTabPastTheFilesLandingTab() throws Exception {
        Intent next = Jobs.signIn(Jobs.launcher(), Jobs.USER, Jobs.PASSWORD)
                .putExtra(ExplorerViewModel.KEY_DEEP_LINK_DESTINATION, R.id.tab_music);
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class, next).setup().get();
        assertEquals(R.id.musicHomeScreen, (int) Jobs.await(() -> {
            NavDestination shown = HomeDashboardActivity.navControllerOf(home).getCurrentDestination();
            return shown.getId() == R.id.musicHomeScreen ? shown.getId() : null;
        }));
        assertEquals(R.id.tab_music, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }
}
