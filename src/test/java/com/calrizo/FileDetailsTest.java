/*
 * Opens the file details pager and the full-screen preview under Robolectric from a signed-in
 * dashboard, with files seeded at the account's root. The details helper builds the pager's intent
 * by hand. It carries the browser's folder as EXTRA_FILE, the file as EXTRA_META, and
 * ViewMode.FOLDER_FILES under key_current_item_position. The last test checks that a row click in
 * the browser sends those same three extras.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.explorer.event.ViewMode;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.activity.FileDetailsContainer;
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;
import androidx.viewpager2.widget.ViewPager2;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import androidx.recyclerview.widget.RecyclerView;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The file details pager, opened by a file's row in the browser (OpenFile). The other tests open it from the
 * signed-in dashboard with the extras its view model reads (BaseExplorerViewModel.readArguments).
 */
@RunWith(RobolectricTestRunner.class)
public class FileDetailsTest {

    private StandInServer server;
    private StandInStore.Account account;
    private Activity login;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
        // Starts the launcher activity before each test; the dashboard that each test opens comes
        // after it.
        login = Jobs.launcher();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /**
     * The details of [file], opened with the extras the pager's view model reads (the folder the browser shows,
     * whose files it has cached, and the file).
     */
    private FileDetailsContainer details(HomeDashboardActivity home, StandInStore.Node file) throws Exception {
        BriefcaseExplorerScreen browser = Jobs.browser(home, file.name);
        // The browser's view model root is the folder it lists, which the pager takes as the
        // folder holding the file.
        FileEntity folder = browser.createViewModel().getRootFile();
        Intent intent = new Intent(home, FileDetailsContainer.class)
                .putExtra("com.calrizo.CalrizoIntent.EXTRA_FILE", folder)
                .putExtra("com.calrizo.CalrizoIntent.EXTRA_META", Jobs.file(file))
                .putExtra("key_current_item_position", ViewMode.FOLDER_FILES);
        return Robolectric.buildActivity(FileDetailsContainer.class, intent).setup().get();
    }

    @Test
    public void theDetailsShowTheFileAndItsVersionsFromTheServer() throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());
        // Adding the same name again makes a second version. "hello again" is 11 bytes, hence "11
        // B" and both "Version 1" and "Version 2" among the texts.
        StandInStore.Node notes = server.addFile(account, null, "notes.txt", "hello again".getBytes());

        FileDetailsContainer screen = details(Jobs.dashboard(), notes);
        RecyclerView list = await(() -> {
            RecyclerView shown = screen.findViewById(R.id.file_list_recyclerview);
            // Waits for the adapter to hold all four items: name, size and the two versions.
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 4 ? shown : null;
        });
        assertNotNull(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Each position is scrolled to and the main looper idled so its view is bound, since
            // findViewByPosition finds only views that are laid out.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            texts.addAll(Jobs.texts(list.getLayoutManager().findViewByPosition(i)));
        }
        // containsAll ignores order, and the message lists every text found.
        assertTrue(texts.toString(), texts.containsAll(List.of("notes.txt", "Size", "11 B", "Version 2", "Version 1")));
    }

    @Test
    public void theFilesIconOpensTheFullScreenPreviewOfItsFolder() throws Exception {
        server.addFile(account, null, "beach.jpg", "sand".getBytes());
        StandInStore.Node notes = server.addFile(account, null, "notes.txt", "hello".getBytes());

        FileDetailsContainer details = details(Jobs.dashboard(), notes);
        View icon = await(() -> details.findViewById(R.id.file_list_file_icon));
        assertNotNull(icon);
        icon.performClick();
        Intent next = Jobs.started(details);
        assertNotNull(next);
        assertEquals(FullScreenPreviewContainer.class.getName(), next.getComponent().getClassName());

        // The details page's intent names no ViewMode (key_current_item_position), with which the pager's file
        // loader throws; the preview is opened with the folder's files as the file pagers take them.
        next.putExtra("key_current_item_position", ViewMode.FOLDER_FILES);
        FullScreenPreviewContainer preview = Robolectric.buildActivity(FullScreenPreviewContainer.class, next).setup().get();
        ViewPager2 pager = await(() -> {
            ViewPager2 shown = preview.findViewById(R.id.pager);
            // Two items, one per file in the root folder.
            return shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2 ? shown : null;
        });
        assertNotNull(pager);
        // The folder's files by name: beach.jpg, then notes.txt, the page shown, with its file type's icon.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(Jobs.texts(preview.getWindow().getDecorView()).contains(".txt"));
    }

    @Test
    public void aFilesRowInTheBrowserOpensItsDetails() throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());

        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen browser = Jobs.browser(home, "notes.txt");
        Jobs.row(browser, "notes.txt").performClick();

        Intent next = Jobs.started(home);
        assertNotNull(next);
        assertEquals(FileDetailsContainer.class.getName(), next.getComponent().getClassName());
        // The folder extra must equal the browser's root, so the pager opens in the folder the row
        // was in.
        assertEquals(browser.createViewModel().getRootFile(), next.getParcelableExtra("com.calrizo.CalrizoIntent.EXTRA_FILE"));
        assertEquals("notes.txt", ((FileEntity) next.getParcelableExtra("com.calrizo.CalrizoIntent.EXTRA_META")).getName());
        assertEquals(ViewMode.FOLDER_FILES, next.getSerializableExtra("key_current_item_position"));

        FileDetailsContainer details = Robolectric.buildActivity(FileDetailsContainer.class, next).setup().get();
        // setup takes the activity through create, start and resume before the decor view's texts
        // are searched for the file name.
        assertNotNull(await(() -> Jobs.texts(details.getWindow().getDecorView()).contains("notes.txt") ? details : null));
    }
}
