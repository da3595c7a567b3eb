/*
 * Opens the dashboard's file browser on a signed-in account whose files come from a StandInServer,
 * and checks what the browser's RecyclerView shows. Each test adds folders and files to the
 * account first, then uses the Jobs helpers to reach the browser screen. Because loading is
 * asynchronous, every check polls with await until the expected row or state appears. Navigation
 * is detected by the shown screen instance changing, and the layout switch by the list's layout
 * manager and its view holders' bindings.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The file browser of the dashboard's files tab: the briefcase root's folders and files from the server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    private StandInServer server;
    private StandInStore.Account account;
    /**
     * The launcher activity started before each test.
     */
    private Activity login;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
        login = Jobs.launcher();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** The texts the file list shows, row by row. */
    private static List<String> shownTexts(View view) {
        // Counts only the RecyclerView's attached children, so rows scrolled out of view are not
        // in the list.
        List<String> texts = new ArrayList<>();
        RecyclerView list = view.findViewById(R.id.fileList);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.addAll(Jobs.texts(list.getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void theFilesTabListsTheRootFoldersAndFiles() throws Exception {
        // A null parent puts the item at the briefcase root.
        server.addFolder(account, null, "Holidays");
        server.addFile(account, null, "notes.txt", "hello".getBytes());

        BriefcaseExplorerScreen screen = Jobs.browser();
        assertNotNull(screen);
        View view = screen.requireView();
        List<String> texts = await(() -> {
            List<String> shown = shownTexts(view);
            // Waits for both names at once, since the rows can arrive in more than one layout
            // pass.
            return shown.contains("Holidays") && shown.contains("notes.txt") ? shown : null;
        });
        // The message calls shownTexts again, so a failure reports what the list held at that
        // moment.
        assertNotNull("list shows " + shownTexts(view), texts);
    }

    @Test
    public void aFolderOpensInItsOwnListAndBackReturnsToTheRoot() throws Exception {
        StandInStore.Node holidays = server.addFolder(account, null, "Holidays");
        server.addFile(account, holidays, "beach.jpg", "sand".getBytes());

        HomeDashboardActivity home = Jobs.dashboard();
        // Jobs.browser(home) can be null before the screen is shown, hence the await.
        BriefcaseExplorerScreen root = await(() -> Jobs.browser(home));
        View folderRow = await(() -> Jobs.row(root.requireView().findViewById(R.id.fileList), "Holidays"));
        assertNotNull(folderRow);
        folderRow.performClick();

        // Opening a folder shows a new screen instance, so a reference different from root marks
        // the navigation.
        BriefcaseExplorerScreen folder = await(() -> {
            BriefcaseExplorerScreen shown = Jobs.browser(home);
            return shown != root ? shown : null;
        });
        assertNotNull(folder);
        assertNotNull(await(() -> Jobs.row(folder.requireView().findViewById(R.id.fileList), "beach.jpg")));
        // Checked without waiting: once beach.jpg shows, the folder's list has loaded, and the
        // root's Holidays row must not be part of it.
        assertEquals(null, Jobs.row(folder.requireView().findViewById(R.id.fileList), "Holidays"));

        // Goes through the dispatcher, the same route as the system back button.
        home.getOnBackPressedDispatcher().onBackPressed();
        BriefcaseExplorerScreen back = await(() -> {
            BriefcaseExplorerScreen shown = Jobs.browser(home);
            return shown != folder ? shown : null;
        });
        assertNotNull(back);
        assertNotNull(await(() -> Jobs.row(back.requireView().findViewById(R.id.fileList), "Holidays")));
    }

    @Test
    public void anEmptyRootShowsTheBrandedEmptyState() throws Exception {
        // No files were added, so the root is empty.
        BriefcaseExplorerScreen root = Jobs.browser();
        View empty = await(() -> {
            View state = root.requireView().findViewById(R.id.emptyStateLayout);
            return state.getVisibility() == View.VISIBLE ? state : null;
        });
        assertNotNull(empty);
        String title = ((TextView) empty.findViewById(R.id.emptyTitle)).getText().toString();
        // Only the start and end are checked, leaving the word between them open.
        assertTrue(title, title.startsWith("Your ") && title.endsWith(" files"));
        assertEquals(View.GONE, root.requireView().findViewById(R.id.fileList).getVisibility());
    }

    @Test
    public void theHeaderSwitchesTheListToAGrid() throws Exception {
        server.addFolder(account, null, "Holidays");
        BriefcaseExplorerScreen root = Jobs.browser();
        // Polled because the header may not be bound yet when the screen first returns.
        View chevron = await(() -> root.requireView().findViewById(R.id.header_card_chevron));
        assertNotNull(chevron);
        RecyclerView list = root.requireView().findViewById(R.id.fileList);
        assertTrue(list.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager);
        // GridLayoutManager extends LinearLayoutManager, so the first check alone would also pass
        // a grid; this line rules it out.
        assertTrue(!(list.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager));
        // The list shows the folder as a row (item_briefcase_explorer_list_view), the grid as a tile (item_briefcase_explorer_grid_view).
        assertTrue(binding(list, await(() -> Jobs.row(root, "Holidays"))) instanceof app.binding.AbstractFileRowBinding);
        chevron.performClick();
        // The switch happens after the click, so the layout manager is polled.
        assertNotNull(await(() -> list.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager ? list : null));
        View tile = await(() -> Jobs.row(root, "Holidays"));
        assertTrue(binding(list, tile) instanceof app.binding.AbstractFileItemBinding);
    }

    /** The binding of the list's item view. */
    private static Object binding(RecyclerView list, View item) {
        // Assumes every item of the list is held by a FileItemViewHolder; any other holder throws
        // ClassCastException.
        return ((app.briefcase.icons.FileItemViewHolder) list.getChildViewHolder(item)).getBinding();
    }

    /** The titles of the popup's shown items. */
    private static List<String> shownItems(android.widget.PopupMenu popup) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            // The menu holds items for every kind of file and hides those that do not fit, so only
            // visible ones are counted.
            if (popup.getMenu().getItem(i).isVisible()) {
                titles.add(String.valueOf(popup.getMenu().getItem(i).getTitle()));
            }
        }
        return titles;
    }

    @Test
    public void aFilesOptionsIconOpensItsPopupWithTheItemsForTheFile() throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());
        server.addFile(account, null, "song.mp3", new byte[] {1, 2, 3});
        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen root = await(() -> Jobs.browser(home));
        List<String> text = shownItems(Jobs.popup(root, "notes.txt"));
        // A text file shows rename and delete but neither of the media actions.
        assertTrue(text.toString(), text.contains(home.getString(R.string.menu_rename)) && text.contains(home.getString(R.string.menu_delete)));
        // Stream is for videos, add to playlist for audio.
        assertTrue(text.toString(), !text.contains(home.getString(R.string.menu_stream)) && !text.contains(home.getString(R.string.menu_add_to_playlist)));
        List<String> song = shownItems(Jobs.popup(root, "song.mp3"));
        assertTrue(song.toString(), song.contains(home.getString(R.string.menu_add_to_playlist)) && !song.contains(home.getString(R.string.menu_stream)));
    }
}
