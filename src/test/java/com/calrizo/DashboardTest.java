package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After sign-in the home dashboard shows its bottom tabs and the files tab's landing screen, which opens the briefcase explorer on the root. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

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
    public void dashboardShowsTheTabsAndTheFilesLandingScreen() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        Jobs.await(() -> tabs.getMenu().findItem(R.id.tab_sharing));
        assertEquals(5, tabs.getMenu().size());
        assertEquals("Files", String.valueOf(tabs.getMenu().getItem(0).getTitle()));
        assertEquals(R.id.tab_files, tabs.getMenu().getItem(0).getItemId());
        assertEquals(R.id.tab_music, tabs.getMenu().getItem(1).getItemId());
        assertEquals(R.id.tab_devices, tabs.getMenu().getItem(2).getItemId());
        assertEquals(R.id.tab_team_folders, tabs.getMenu().getItem(3).getItemId());
        assertEquals(R.id.tab_files, HomeDashboardActivity.navControllerOf(home).getGraph().getStartDestinationId());
        // The layout's toolbar is the dashboard's one bar: it holds the options menu.
        androidx.appcompat.widget.Toolbar toolbar = home.findViewById(R.id.mainToolbar);
        assertNotNull(Jobs.await(() -> toolbar.getMenu().findItem(R.id.search)));
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The landing tab has opened the briefcase explorer on the root in its place.
        assertTrue(host.getChildFragmentManager().getFragments().get(0) instanceof com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen);
    }
}
