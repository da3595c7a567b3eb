/*
 * Exercises search end to end under Robolectric. Each test seeds files and folders on the server
 * from Jobs.server(), opens SearchContainer from the dashboard's search menu item, types a query
 * and fires the keyboard's search action. It then polls with Jobs.await until the navigation
 * host's top screen shows the expected state. Cases cover matches, with a file opening its details
 * and a folder opening in BriefcaseExplorerScreen, a second page loaded on scroll, an empty query,
 * and a query with no match.
 */
package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrizo.briefcase.ui.activity.FileDetailsContainer;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.core.ui.activity.SearchContainer;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.search.ui.screen.SearchExplorerScreen;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Search: a query typed in SearchContainer's field lists the server's matching files and folders
 * in SearchExplorerScreen, page by page; a result file opens in its details, a folder in the file
 * explorer.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    private StandInServer server;
    private StandInStore.Account account;

    @Before
    public void start() throws Exception {
        // A fresh server for each test; its Jobs.USER account receives that test's files.
        server = Jobs.server();
        account = server.account(Jobs.USER);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** From the dashboard's search item over the files tab to the SearchContainer it starts. */
    private static SearchContainer openSearch() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        // The search item is clicked only once the files-tab browser is up, because the search
        // intent is started from over that tab.
        assertNotNull(Jobs.await(() -> Jobs.browser(home)));
        assertTrue(Shadows.shadowOf(home).clickMenuItem(R.id.search));
        Intent search = Jobs.started(home);
        assertNotNull(search);
        // Robolectric only records the started intent, so the activity is built from that intent
        // by hand.
        return Robolectric.buildActivity(SearchContainer.class, search).setup().get();
    }

    /** Types the query in the search field and presses the keyboard's search action. */
    private static void search(SearchContainer container, String query) {
        EditText field = container.findViewById(R.id.search_field);
        field.setText(query);
        // Calling onEditorAction directly triggers the field's editor-action handling, as the
        // keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static Fragment shown(SearchContainer container) {
        Fragment host = container.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_main);
        Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Returns null until the top fragment has a view, so callers polling through Jobs.await
        // keep waiting instead of reading a fragment that is still being created.
        return top != null && top.getView() != null ? top : null;
    }

    /** The result list of the search screen once it shows [count] rows or more. */
    private static RecyclerView results(SearchContainer container, int count) throws InterruptedException {
        return Jobs.await(() -> {
            Fragment screen = shown(container);
            RecyclerView list = screen instanceof SearchExplorerScreen ? screen.requireView().findViewById(R.id.fileList) : null;
            // Requires laid-out child views as well as adapter items, so rows exist as views for
            // text and row lookups; null keeps Jobs.await polling.
            return list != null && list.getChildCount() > 0 && list.getAdapter().getItemCount() >= count ? list : null;
        });
    }

    @Test
    public void aQueryListsTheMatchingFilesAndFoldersAndAFolderOpens() throws Exception {
        // The folder and one file contain "holiday" in different case, and notes.txt does not
        // contain it at all, so both matches must appear and notes.txt must stay out.
        StandInStore.Node photos = server.addFolder(account, null, "Holiday photos");
        server.addFile(account, photos, "beach.jpg", "sand".getBytes());
        server.addFile(account, null, "holiday plan.txt", "go".getBytes());
        server.addFile(account, null, "notes.txt", "hello".getBytes());
        SearchContainer container = openSearch();

        search(container, "holiday");
        RecyclerView list = results(container, 2);
        assertNotNull("search screen: " + shown(container), list);
        List<String> texts = Jobs.texts(list);
        assertTrue(texts.toString(), texts.contains("Holiday photos") && texts.contains("holiday plan.txt"));
        assertFalse(texts.toString(), texts.contains("notes.txt"));

        Jobs.row(list, "holiday plan.txt").performClick();
        // A file row starts FileDetailsContainer as a separate activity instead of navigating
        // inside the container.
        Intent details = Jobs.started(container);
        assertEquals(FileDetailsContainer.class.getName(), details.getComponent().getClassName());
        Jobs.row(list, "Holiday photos").performClick();
        // A folder row navigates within the same container; waiting for beach.jpg shows that the
        // folder's own contents were loaded.
        Fragment folder = Jobs.await(() -> {
            Fragment screen = shown(container);
            return screen instanceof BriefcaseExplorerScreen && Jobs.texts(screen.requireView()).contains("beach.jpg") ? screen : null;
        });
        assertNotNull("shown: " + shown(container), folder);
    }

    @Test
    public void scrollingToTheLastResultLoadsTheNextPage() throws Exception {
        // With 51 matches the first load shows 51 adapter items. Scrolling to position 50 must
        // raise the count to 52, and only then does the row for report 51.txt appear at position
        // 51, so that file arrives with the next page.
        for (int i = 1; i <= 51; i++) {
            // %02d pads the number to two digits, which gives the names report 01.txt to report
            // 51.txt.
            server.addFile(account, null, String.format("report %02d.txt", i), "r".getBytes());
        }
        SearchContainer container = openSearch();

        search(container, "report");
        RecyclerView list = results(container, 51);
        assertNotNull(list);
        assertEquals(51, list.getAdapter().getItemCount());
        list.scrollToPosition(50);
        assertNotNull("rows: " + list.getAdapter().getItemCount(),
                Jobs.await(() -> list.getAdapter().getItemCount() == 52 ? list : null));
        list.scrollToPosition(51);
        assertNotNull(Jobs.await(() -> Jobs.row(list, "report 51.txt")));
    }

    @Test
    public void anEmptyQueryStaysOnTheLandingScreen() throws Exception {
        SearchContainer container = openSearch();

        search(container, "");
        // Idles the looper for a second so that any navigation a blank query might post has
        // already run before the destination is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Still being on the landing destination shows that the empty query never reached the
        // results screen.
        assertEquals(R.id.searchLandingScreen, container.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aQueryWithoutMatchShowsTheEmptySearchState() throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());
        SearchContainer container = openSearch();

        search(container, "zebra");
        View empty = Jobs.await(() -> {
            Fragment screen = shown(container);
            View state = screen instanceof SearchExplorerScreen ? screen.requireView().findViewById(R.id.emptyStateLayout) : null;
            // Polls until the empty-state layout inside SearchExplorerScreen is VISIBLE.
            return state != null && state.getVisibility() == View.VISIBLE ? state : null;
        });
        assertNotNull(empty);
        assertEquals(container.getString(R.string.results_empty_title), ((TextView) empty.findViewById(R.id.emptyTitle)).getText().toString());
        // The description is read from the view with id red.
        assertEquals(container.getString(R.string.results_empty_description), ((TextView) empty.findViewById(R.id.red)).getText().toString());
    }
}
