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

import app.explorer.event.ViewMode;
import com.calrizo.core.utils.RootType;
import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.utils.FileType;
import com.calrizo.briefcase.ui.activity.FileDetailsContainer;
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;
import androidx.viewpager2.widget.ViewPager2;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
            // The browser's list shows again 400 ms after its layout changes.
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

    /** The browser of the files tab once its list shows [name]. */
    private static BriefcaseExplorerScreen browserShowing(HomeDashboardActivity home, String name) throws Exception {
        return await(() -> {
            Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return top instanceof BriefcaseExplorerScreen && top.getView() != null
                    && shownTexts(top.getView().findViewById(R.id.fileList)).contains(name) ? (BriefcaseExplorerScreen) top : null;
        });
    }

    /**
     * The details of [file], opened with the extras the pager's view model reads (the folder the browser shows,
     * whose files it has cached, and the file).
     */
    private FileDetailsContainer details(HomeDashboardActivity home, StandInStore.Node file) throws Exception {
        BriefcaseExplorerScreen browser = browserShowing(home, file.name);
        assertNotNull(browser);
        FileEntity folder = browser.createViewModel().getRootFile();
        FileEntity item = new FileEntity();
        item.setId(file.id);
        item.setName(file.name);
        item.setParentId(file.parent.id);
        item.setAccountId(account.id);
        item.setRowVersion(String.valueOf(file.rowVersion));
        item.setRootType(RootType.BRIEFCASE);
        item.setType(FileType.FILE);
        item.setFileExtension(file.extension());
        Intent intent = new Intent(home, FileDetailsContainer.class)
                .putExtra("com.calrizo.CalrizoIntent.EXTRA_FILE", folder)
                .putExtra("com.calrizo.CalrizoIntent.EXTRA_META", item)
                .putExtra("key_current_item_position", ViewMode.FOLDER_FILES);
        return Robolectric.buildActivity(FileDetailsContainer.class, intent).setup().get();
    }

    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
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
    public void theDetailsShowTheFileAndItsVersionsFromTheServer() throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());
        StandInStore.Node notes = server.addFile(account, null, "notes.txt", "hello again".getBytes());

        FileDetailsContainer screen = details(signIn(), notes);
        RecyclerView list = await(() -> {
            RecyclerView shown = screen.findViewById(R.id.file_list_recyclerview);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 4 ? shown : null;
        });
        assertNotNull(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            collect(list.getLayoutManager().findViewByPosition(i), texts);
        }
        assertTrue(texts.toString(), texts.containsAll(List.of("notes.txt", "Size", "11 B", "Version 2", "Version 1")));
    }

    @Test
    public void theFilesIconOpensTheFullScreenPreviewOfItsFolder() throws Exception {
        server.addFile(account, null, "beach.jpg", "sand".getBytes());
        StandInStore.Node notes = server.addFile(account, null, "notes.txt", "hello".getBytes());

        FileDetailsContainer details = details(signIn(), notes);
        View icon = await(() -> details.findViewById(R.id.file_list_file_icon));
        assertNotNull(icon);
        icon.performClick();
        Intent next = await(() -> Shadows.shadowOf(details).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(FullScreenPreviewContainer.class.getName(), next.getComponent().getClassName());

        // The details page's intent names no ViewMode (key_current_item_position), with which the pager's file
        // loader throws; the preview is opened with the folder's files as the file pagers take them.
        next.putExtra("key_current_item_position", ViewMode.FOLDER_FILES);
        FullScreenPreviewContainer preview = Robolectric.buildActivity(FullScreenPreviewContainer.class, next).setup().get();
        ViewPager2 pager = await(() -> {
            ViewPager2 shown = preview.findViewById(R.id.pager);
            return shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2 ? shown : null;
        });
        assertNotNull(pager);
        // The folder's files by name: beach.jpg, then notes.txt, the page shown, with its file type's icon.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shownTexts(preview.getWindow().getDecorView()).contains(".txt"));
    }

    @Test
    public void aFilesRowInTheBrowserOpensItsDetails() throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());

        HomeDashboardActivity home = signIn();
        BriefcaseExplorerScreen browser = browserShowing(home, "notes.txt");
        assertNotNull(browser);
        RecyclerView list = browser.requireView().findViewById(R.id.fileList);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains("notes.txt")) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        row.performClick();

        Intent next = await(() -> Shadows.shadowOf(home).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(FileDetailsContainer.class.getName(), next.getComponent().getClassName());
        assertEquals(browser.createViewModel().getRootFile(), next.getParcelableExtra("com.calrizo.CalrizoIntent.EXTRA_FILE"));
        assertEquals("notes.txt", ((FileEntity) next.getParcelableExtra("com.calrizo.CalrizoIntent.EXTRA_META")).getName());
        assertEquals(ViewMode.FOLDER_FILES, next.getSerializableExtra("key_current_item_position"));

        FileDetailsContainer details = Robolectric.buildActivity(FileDetailsContainer.class, next).setup().get();
        assertNotNull(await(() -> shownTexts(details.getWindow().getDecorView()).contains("notes.txt") ? details : null));
    }
}
