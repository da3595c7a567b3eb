/*
 * Checks that HomeDashboardActivity fills its bottom bar from the account's white-label features
 * held by StandInServer. With sharing on, sharing is the fifth tab and mobile backup moves to the
 * options menu. With hasShared off, backup takes fifth place and no sharing entry appears
 * anywhere. The options menu's backup item starts NavDestinationContainer, which opens on the
 * backup setup screen.
 */
package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.dashboard.ui.activity.NavDestinationContainer;
import com.calrizo.sharing.ui.screens.SharingScreen;
import com.calrizo.standin.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's tabs come from the account's white-label features: five bottom tabs, the rest in the options menu. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTabsTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** The bottom tabs once the account's tabs are shown (the last tab the resources name is in place). */
    private static Menu bottomTabs(HomeDashboardActivity home, int lastTab) throws InterruptedException {
        BottomNavigationView bar = home.findViewById(R.id.bottom_navigation);
        // The bar is filled after the account loads, so the lambda returns null until it holds
        // five items and the fifth is lastTab. That is tab_sharing by default and
        // tab_mobile_backup when hasShared is false.
        return Jobs.await(() -> bar.getMenu().size() == 5 && bar.getMenu().getItem(4).getItemId() == lastTab ? bar.getMenu() : null);
    }

    @Test
    public void theSharingTabIsTheFifthBottomTabAndBackupIsLeftToTheOptionsMenu() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        Menu tabs = bottomTabs(home, R.id.tab_sharing);
        assertEquals(R.id.tab_files, tabs.getItem(0).getItemId());
        assertEquals(R.id.tab_team_folders, tabs.getItem(3).getItemId());
        assertEquals("Shared with me", String.valueOf(tabs.getItem(4).getTitle()));
        assertEquals("Mobile Backup", String.valueOf(shadowOf(home).getOptionsMenu().findItem(R.id.tab_mobile_backup).getTitle()));

        // Clicking the tab's own view inside the bar selects it as a user tap would.
        home.findViewById(R.id.bottom_navigation).findViewById(R.id.tab_sharing).performClick();
        Jobs.await(() -> Jobs.shown(home) instanceof SharingScreen);
    }

    @Test
    public void withoutSharingTheBackupTabTakesItsPlace() throws Exception {
        // Set before Jobs.dashboard signs in, because the tabs are built from the features read
        // then.
        server.account(Jobs.USER).features.put("hasShared", false);
        HomeDashboardActivity home = Jobs.dashboard();
        bottomTabs(home, R.id.tab_mobile_backup);
        // With sharing off, its entry does not move into the options menu either.
        assertNull(shadowOf(home).getOptionsMenu().findItem(R.id.tab_sharing));
    }

    @Test
    public void theOptionsMenusMobileBackupOpensTheBackupSetupInTheDestinationContainer() throws Exception {
        // A backup never set up opens on its setup screen.
        HomeDashboardActivity home = Jobs.dashboard();
        // Waiting for the tabs first makes sure the options menu is built with the backup item
        // before it is clicked.
        bottomTabs(home, R.id.tab_sharing);
        shadowOf(home).clickMenuItem(R.id.tab_mobile_backup);
        Intent next = Jobs.started(home);
        assertEquals(NavDestinationContainer.class.getName(), next.getComponent().getClassName());
        // The container is built from the intent the dashboard started, as the system would launch
        // it.
        NavDestinationContainer container = Robolectric.buildActivity(NavDestinationContainer.class, next).setup().get();
        // Waits until the container's nav controller has a destination, then checks that it is the
        // setup screen.
        assertEquals(R.id.mobileBackupConfigureScreen, Jobs.await(() -> container.getNavController().getCurrentDestination()).getId());
    }
}
