/*
 * Checks that the search item on the signed-in dashboard starts SearchContainer with the search
 * navigation graph and a root FileEntity in its extras. It also checks that the built container
 * shows its landing screen and a search field. openSearch checks the captured intent before
 * building the activity from it, and shown reads the primary navigation fragment of the
 * container's nav host.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.ui.activity.SearchContainer;
import com.calrizo.core.ui.screens.SearchLandingScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Search: from the signed-in dashboard's search item to SearchContainer and its landing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private StandInServer server;
    private StandInStore.Account account;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** Signs in, clicks the dashboard's search item over the files tab and builds the SearchContainer it starts. */
    private SearchContainer openSearch() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        // The menu click is attempted only after the files-tab browser has appeared.
        assertNotNull(await(() -> Jobs.browser(home)));
        assertTrue(Shadows.shadowOf(home).clickMenuItem(R.id.search));
        Intent search = Jobs.started(home);
        assertNotNull(search);
        assertEquals(SearchContainer.class.getName(), search.getComponent().getClassName());
        // Defaults to 0 when the extra is absent, and a generated resource id is never 0, so a
        // missing graph fails here.
        assertEquals(R.navigation.search_graph, search.getIntExtra("key_nav_graph_for_nav_destination_container", 0));
        // instanceof is false for null, so this also fails when the root-file extra is missing.
        assertTrue(search.getParcelableExtra("key_root_file") instanceof FileEntity);
        return Robolectric.buildActivity(SearchContainer.class, search).setup().get();
    }

    private static Fragment shown(SearchContainer container) {
        Fragment host = container.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_main);
        // Null while the nav host is not yet attached, which lets await keep polling.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theSearchContainerShowsItsFieldOverTheLandingScreen() throws Exception {
        SearchContainer container = openSearch();
        Fragment landing = await(() -> shown(container));
        // String.valueOf puts whatever fragment was actually shown into the failure message.
        assertTrue(String.valueOf(landing), landing instanceof SearchLandingScreen);
        EditText field = container.findViewById(R.id.search_field);
        assertNotNull(field);
    }
}
