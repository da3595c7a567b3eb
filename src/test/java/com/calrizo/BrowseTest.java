package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowLooper;

/** The file browser of the dashboard's files tab: the briefcase root's folders and files from the server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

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
            // The list shows again 400 ms after its layout changes.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            T value = state.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private HomeDashboardActivity signIn() throws Exception {
        ((EditText) login.findViewById(R.id.edit_username)).setText("ada@example.com");
        ((EditText) login.findViewById(R.id.edit_password)).setText("correct horse");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = await(() -> Shadows.shadowOf(login).getNextStartedActivity());
        assertNotNull(next);
        return Robolectric.buildActivity(HomeDashboardActivity.class, next).setup().get();
    }

    private static BriefcaseExplorerScreen explorer(HomeDashboardActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return top instanceof BriefcaseExplorerScreen && top.getView() != null ? (BriefcaseExplorerScreen) top : null;
    }

    /** The texts the file list shows, row by row. */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = view.findViewById(R.id.fileList);
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theFilesTabListsTheRootFoldersAndFiles() throws Exception {
        server.addFolder(account, null, "Holidays");
        server.addFile(account, null, "notes.txt", "hello".getBytes());

        HomeDashboardActivity home = signIn();
        BriefcaseExplorerScreen screen = await(() -> explorer(home));
        assertNotNull(screen);
        View view = screen.requireView();
        List<String> texts = await(() -> {
            List<String> shown = shownTexts(view);
            return shown.contains("Holidays") && shown.contains("notes.txt") ? shown : null;
        });
        assertNotNull("list shows " + shownTexts(view), texts);
    }

    /** The row of the file list that shows [name]. */
    private static View row(View view, String name) {
        RecyclerView list = view.findViewById(R.id.fileList);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aFolderOpensInItsOwnListAndBackReturnsToTheRoot() throws Exception {
        StandInStore.Node holidays = server.addFolder(account, null, "Holidays");
        server.addFile(account, holidays, "beach.jpg", "sand".getBytes());

        HomeDashboardActivity home = signIn();
        BriefcaseExplorerScreen root = await(() -> explorer(home));
        View folderRow = await(() -> row(root.requireView(), "Holidays"));
        assertNotNull(folderRow);
        folderRow.performClick();

        BriefcaseExplorerScreen folder = await(() -> {
            BriefcaseExplorerScreen shown = explorer(home);
            return shown != root ? shown : null;
        });
        assertNotNull(folder);
        assertNotNull(await(() -> row(folder.requireView(), "beach.jpg")));
        assertEquals(null, row(folder.requireView(), "Holidays"));

        home.getOnBackPressedDispatcher().onBackPressed();
        BriefcaseExplorerScreen back = await(() -> {
            BriefcaseExplorerScreen shown = explorer(home);
            return shown != folder ? shown : null;
        });
        assertNotNull(back);
        assertNotNull(await(() -> row(back.requireView(), "Holidays")));
    }

    @Test
    public void anEmptyRootShowsTheBrandedEmptyState() throws Exception {
        HomeDashboardActivity home = signIn();
        BriefcaseExplorerScreen root = await(() -> explorer(home));
        View empty = await(() -> {
            View state = root.requireView().findViewById(R.id.emptyStateLayout);
            return state.getVisibility() == View.VISIBLE ? state : null;
        });
        assertNotNull(empty);
        String title = ((TextView) empty.findViewById(R.id.emptyTitle)).getText().toString();
        assertTrue(title, title.startsWith("Your ") && title.endsWith(" files"));
        assertEquals(View.GONE, root.requireView().findViewById(R.id.fileList).getVisibility());
    }

    @Test
    public void theHeaderSwitchesTheListToAGrid() throws Exception {
        server.addFolder(account, null, "Holidays");
        HomeDashboardActivity home = signIn();
        BriefcaseExplorerScreen root = await(() -> explorer(home));
        View chevron = await(() -> root.requireView().findViewById(R.id.header_card_chevron));
        assertNotNull(chevron);
        RecyclerView list = root.requireView().findViewById(R.id.fileList);
        assertTrue(list.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager);
        assertTrue(!(list.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager));
        chevron.performClick();
        assertNotNull(await(() -> list.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager ? list : null));
        assertNotNull(await(() -> row(root.requireView(), "Holidays")));
    }

    @Test
    public void aFilesOptionsIconOpensItsPopupMenu() throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());
        HomeDashboardActivity home = signIn();
        BriefcaseExplorerScreen root = await(() -> explorer(home));
        ViewGroup fileRow = (ViewGroup) await(() -> row(root.requireView(), "notes.txt"));
        assertNotNull(fileRow);
        fileRow.getChildAt(fileRow.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();

        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            titles.add(String.valueOf(popup.getMenu().getItem(i).getTitle()));
        }
        assertTrue(titles.toString(), titles.contains(home.getString(R.string.menu_rename)) && titles.contains(home.getString(R.string.menu_delete)));
    }
}
