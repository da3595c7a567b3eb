/*
 * Checks the file browser's own menus against files held by a StandInServer: the option menu's
 * create folder, upload and take photo, the sort sheet, and multi-select through long press and
 * the action mode. Touches are built as real MotionEvents on the list, with the main looper's
 * clock moved forward to time a long press against a tap. Results are polled with await, and the
 * sort test also reads the stored choice from the app's Room database. Layout changes reshow the
 * list 400 ms later, so waits on list contents move the clock forward rather than only running
 * ready tasks.
 */
package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrizo.briefcase.service.DeleteFolderService;
import com.calrizo.core.data.local.CalrizoDatabase;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The file browser's own menus: the folder's option menu (create folder, upload), the sort sheet, multi-select with the action mode, take photo. */
@RunWith(RobolectricTestRunner.class)
public class BrowserMenusTest {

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

    /** Waits for the browser's list to show [name] (the list shows again 400 ms after its layout changes: the clock moves on). */
    private static BriefcaseExplorerScreen showing(BriefcaseExplorerScreen screen, String name) throws InterruptedException {
        // Each poll moves the main looper's clock on by 50 ms, so the 400 ms delayed reshow fires
        // after about eight polls; an idle that does not advance time would never reach it.
        return Jobs.await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return Jobs.texts(screen.requireView()).contains(name) ? screen : null;
        });
    }

    private static AlertDialog shownDialog() throws InterruptedException {
        // The latest dialog may be an earlier one already closed, so it must also be showing.
        return Jobs.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
    }

    /** The list row that shows [name]. */
    private static View row(BriefcaseExplorerScreen screen, String name) {
        return Jobs.row(screen.requireView().findViewById(R.id.fileList), name);
    }

    /** A finger on [name]'s row for [millis] ms, then lifted. */
    private static void press(BriefcaseExplorerScreen screen, String name, long millis) {
        // The row must be laid out, or row is null and the next lines throw.
        View row = row(screen, name);
        RecyclerView list = screen.requireView().findViewById(R.id.fileList);
        // The row's left and top are relative to the list, the coordinates the list's
        // dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Both events share this down time, so together they form one gesture.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the finger for millis of clock time: longer than the long-press timeout selects,
        // 50 ms counts as a tap.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click or selection callbacks that the lift queued.
        ShadowLooper.idleMainLooper();
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void aLongPressSelectsAndTheActionModesDeleteDeletesTheSelection() throws Exception {
        server.addFile(account, null, "a.txt", "a".getBytes());
        server.addFile(account, null, "b.txt", "b".getBytes());
        server.addFile(account, null, "c.txt", "c".getBytes());
        BriefcaseExplorerScreen screen = Jobs.browser(Jobs.dashboard(), "c.txt");

        // 100 ms past the long-press timeout, so the press clearly counts as long and starts the
        // action mode.
        press(screen, "a.txt", ViewConfiguration.getLongPressTimeout() + 100);
        assertNotNull(screen.getActionMode());
        // With the action mode on, a tap adds to the selection instead of opening the file, so two
        // items are selected.
        press(screen, "b.txt", 50);
        assertEquals(2, screen.selectionTracker.getSelection().size());

        // Fires the delete item as if the action mode's menu item were tapped.
        screen.getActionMode().getMenu().performIdentifierAction(R.id.action_delete, 0);
        AlertDialog dialog = shownDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertNotNull(Jobs.await(() -> server.find(account, "a.txt") == null && server.find(account, "b.txt") == null ? server : null));
        // The unselected file stays on the server.
        assertNotNull(server.find(account, "c.txt"));
        assertNotNull(Jobs.await(() -> row(screen, "a.txt") == null && row(screen, "b.txt") == null ? screen : null));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void theActionModesAddToPlaylistAddsTheSelectedSongs() throws Exception {
        StandInStore.Node one = server.addFile(account, null, "one.mp3", new byte[] {1});
        StandInStore.Node two = server.addFile(account, null, "two.mp3", new byte[] {2});
        StandInStore.Node three = server.addFile(account, null, "three.mp3", new byte[] {3});
        BriefcaseExplorerScreen screen = Jobs.browser(Jobs.dashboard(), "three.mp3");

        press(screen, "one.mp3", ViewConfiguration.getLongPressTimeout() + 100);
        press(screen, "two.mp3", 50);
        screen.getActionMode().getMenu().performIdentifierAction(R.id.action_add_to_playlist, 0);

        // Only the two selected songs must land in the library.
        assertNotNull(Jobs.await(() -> account.musicLibrary.containsAll(List.of(one.id, two.id)) ? account : null));
        assertTrue(!account.musicLibrary.contains(three.id));
    }

    @Test
    public void theMenusCreateFolderMakesTheFolderWithAFreeDefaultName() throws Exception {
        // With New folder taken, the suggested name moves to the first free numbered one.
        server.addFolder(account, null, "New folder");
        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen screen = Jobs.browser(home, "New folder");

        assertTrue(Shadows.shadowOf(home).clickMenuItem(R.id.action_create_folder));
        AlertDialog dialog = shownDialog();
        assertNotNull(dialog);
        EditText name = dialog.findViewById(R.id.create_folder_input);
        // The default name is the first one the folder's list does not hold yet.
        assertEquals("New folder (1)", name.getText().toString());
        name.setText("Holidays");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertNotNull(Jobs.await(() -> server.find(account, "Holidays")));
        assertTrue(server.find(account, "Holidays").folder);
        assertNotNull(showing(screen, "Holidays"));
    }

    @Test
    public void theCreateFoldersDefaultNamePassesOverEveryNameTheFolderHolds() throws Exception {
        // Both New folder and New folder (1) are taken, so the suggestion must go on to (2).
        server.addFolder(account, null, "New folder");
        server.addFolder(account, null, "New folder (1)");
        HomeDashboardActivity home = Jobs.dashboard();
        Jobs.browser(home, "New folder (1)");

        assertTrue(Shadows.shadowOf(home).clickMenuItem(R.id.action_create_folder));
        AlertDialog dialog = shownDialog();
        assertNotNull(dialog);
        assertEquals("New folder (2)", ((EditText) dialog.findViewById(R.id.create_folder_input)).getText().toString());
    }

    @Test
    public void uploadIsRefusedWithTheNoAccessMessageWhileAFolderIsBeingDeleted() throws Exception {
        // Reports DeleteFolderService as running in the foreground through the shadow activity
        // manager; this is the only set-up that stands for a folder deletion under way.
        ActivityManager.RunningServiceInfo deleting = new ActivityManager.RunningServiceInfo();
        deleting.service = new ComponentName(RuntimeEnvironment.getApplication(), DeleteFolderService.class);
        deleting.foreground = true;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setServices(List.of(deleting));
        server.addFolder(account, null, "Docs");
        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen screen = Jobs.browser(home, "Docs");

        assertTrue(Shadows.shadowOf(home).clickMenuItem(R.id.upload));
        // The refusal shows as a dialog fragment tagged "Message Box" in the screen's child
        // fragment manager.
        DialogFragment box = Jobs.await(() -> (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("Message Box"));
        assertNotNull(box);
        // getDialog() is null until the fragment has built its dialog, so the texts are polled.
        List<String> texts = Jobs.await(() -> box.getDialog() == null ? null : Jobs.texts(box.getDialog().getWindow().getDecorView()));
        assertTrue(String.valueOf(texts), texts.contains(home.getString(R.string.access_denied_message)));
    }

    @Test
    public void theMenusTakePhotoStartsTheCameraOnAFileOfTheApp() throws Exception {
        // The user granted the camera before; a camera app is there.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a resolvable camera activity, the capture intent would have nowhere to go.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, cameraApp());
        server.addFolder(account, null, "Docs");
        HomeDashboardActivity home = Jobs.dashboard();
        Jobs.browser(home, "Docs");

        assertTrue(Shadows.shadowOf(home).clickMenuItem(R.id.take_photo));
        Intent started = Jobs.started(home);
        assertNotNull(started);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        Uri output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI belongs to the app's own provider, so the camera writes into a file of
        // the app.
        assertEquals("com.calrizo.quarovex.provider", output.getAuthority());
    }

    /** The texts of the browser's list rows, top to bottom. */
    private static String listed(BriefcaseExplorerScreen screen) {
        RecyclerView list = screen.requireView().findViewById(R.id.fileList);
        StringBuilder names = new StringBuilder();
        // Child order is screen order, top to bottom. Only .txt texts are kept, so sizes and dates
        // in the row are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String text : Jobs.texts(list.getChildAt(i))) {
                if (text.endsWith(".txt")) {
                    names.append(text).append(' ');
                }
            }
        }
        // Names joined by single spaces, for example "a.txt b.txt c.txt".
        return names.toString().trim();
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void theHeadersSortRowOpensTheSortSheetWhosePickReordersAndIsKept() throws Exception {
        // Added as b, a, c; the list showing a, b, c proves it is sorted by name ascending, not by
        // insertion order.
        server.addFile(account, null, "b.txt", "b".getBytes());
        server.addFile(account, null, "a.txt", "a".getBytes());
        server.addFile(account, null, "c.txt", "c".getBytes());
        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen screen = Jobs.browser(home, "c.txt");
        assertEquals("a.txt b.txt c.txt", listed(screen));

        // The header's content row opens the sort sheet, tagged "ModalBottomSheet".
        screen.requireView().findViewById(R.id.header_card_content).performClick();
        Fragment sheet = Jobs.await(() -> screen.getChildFragmentManager().findFragmentByTag("ModalBottomSheet"));
        assertNotNull(sheet);
        // Runs the looper until the sheet has a view and its options list has bound at least one
        // row.
        RecyclerView options = Jobs.await(() -> {
            ShadowLooper.idleMainLooper();
            RecyclerView list = sheet.getView() == null ? null : sheet.requireView().findViewById(R.id.sort_options_list);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        // The name option is the one in use (ascending); picking it again turns the order round.
        View byName = null;
        // Finds the row whose texts include the name label; the last match wins.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (Jobs.texts(options.getChildAt(i)).contains(home.getString(R.string.sort_label_name))) {
                byName = options.getChildAt(i);
            }
        }
        byName.performClick();

        assertNotNull(Jobs.await(() -> {
            // Moves the clock on so the list's delayed reshow after the reorder can happen.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return "c.txt b.txt a.txt".equals(listed(screen)) ? screen : null;
        }));
        CalrizoDatabase db = KoinJavaComponent.get(CalrizoDatabase.class);
        // The pick is kept in tbl_file_sort_options; the first row flagged is_enabled is the
        // choice in use.
        try (Cursor row = db.getOpenHelper().getReadableDatabase().query("SELECT sort_type, sort_order FROM tbl_file_sort_options WHERE is_enabled = 1")) {
            assertTrue(row.moveToFirst());
            // The repeated name pick is stored as descending.
            assertEquals("BY_NAME DESCENDING", row.getString(0) + " " + row.getString(1));
        }
    }

    private static ResolveInfo cameraApp() {
        // A package and an activity name are enough for the shadow package manager to resolve the
        // capture intent to it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "com.example.camera.Capture";
        return info;
    }
}
