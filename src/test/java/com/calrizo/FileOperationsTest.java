package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.briefcase.ui.CreateFolderDialog;
import app.briefcase.ui.DownloadDialog;
import app.download2.ItemAction;
import app.share.FileShareDialogFragment;
import app.share.tasks.CommunicationHolder;
import com.calrizo.communication.CommunicationClient;
import com.calrizo.briefcase.service.DeleteFolderService;
import app.briefcase.ui.DeleteFilesDialog;
import app.briefcase.ui.RenameFileDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.objects.File;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The file browser's jobs on a folder's items (create folder, rename, delete, delete a folder,
 * download, share a public link), run from sign-in on the signed-in dashboard. Each test opens its
 * dialog or service the way the browser's code does and checks the stand-in server's state and
 * what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FileOperationsTest {

    private StandInServer server;
    private StandInStore.Account account;
    private HomeDashboardActivity home;

    @Before
    public void signIn() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
        home = Jobs.dashboard();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** The briefcase root as the files tab (BriefcaseLandingTab.analyticsScreen) hands it to the browser. */
    private FileEntity root() {
        File legacy = File.newRootFile(account.id, account.root.id, 1, "Briefcase");
        legacy.setFromBackup(false);
        FileEntity root = new FileEntity();
        root.fromFile(legacy);
        return root;
    }

    /** The files tab's fragment manager, in which the browser screen opens its dialogs (its fragmentManager). */
    private FragmentManager tabManager() {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
    }

    /** The browser screen, the dialogs' result listener, once it is in the build; else null (results go to the activity). */
    private Fragment browser() {
        Fragment shown = tabManager().getPrimaryNavigationFragment();
        return shown instanceof app.share.OnResultListener ? shown : null;
    }

    private void open(app.share.BaseDialogFragment dialog, int requestCode) {
        dialog.showInManager(tabManager(), requestCode);
        if (browser() != null) {
            dialog.setResultListener(requestCode, browser());
        }
    }

    /** Whether a view of the dashboard's window (a snackbar among them) shows [text]. */
    private boolean shows(String text) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(home.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
                return true;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return false;
    }

    private static AlertDialog shownDialog(app.share.BaseDialogFragment fragment) throws InterruptedException {
        return await(() -> fragment.dialog instanceof AlertDialog && fragment.dialog.isShowing() ? (AlertDialog) fragment.dialog : null);
    }

    @Test
    public void createFolderMakesTheFolderOnTheServer() throws Exception {
        // The browser's menu gives CREATE_NEW_FOLDER → CreateFolder(mainFolder, ...) (explorer3/MenuSelectionHandler);
        // no opener of the dialog is in the code yet; its result (the new folder, CreateFolderCoroutine) fits
        // BaseExplorerFragment.onResult's request code 10 (a single FileEntity).
        CreateFolderDialog dialog = CreateFolderDialog.Factory.create(root(), "New folder");
        open(dialog, 10);
        AlertDialog shown = shownDialog(dialog);
        assertNotNull(shown);
        EditText name = dialog.getBinding().editText;
        name.setText("Holidays");
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(await(() -> server.find(account, "Holidays")));
        assertTrue(server.find(account, "Holidays").folder);
        assertNotNull(await(() -> shows("Folder created")));
    }

    @Test
    public void createFolderRefusesEmptyAndBadNames() throws Exception {
        CreateFolderDialog dialog = CreateFolderDialog.Factory.create(root(), "New folder");
        open(dialog, 10);
        AlertDialog shown = shownDialog(dialog);
        EditText name = dialog.getBinding().editText;
        TextInputLayout layout = dialog.getBinding().inputLayout;
        name.setText("   ");
        assertFalse(shown.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        assertNotNull(layout.getError());
        name.setText("a?b");
        assertFalse(shown.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        assertTrue(String.valueOf(layout.getError()).contains("?"));
        name.setText("Plans");
        assertTrue(shown.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        assertNull(layout.getError());
    }

    @Test
    public void renameRenamesTheFileOnTheServerKeepingItsExtension() throws Exception {
        StandInStore.Node file = server.addFile(account, null, "draft.txt", "hello".getBytes());
        // As the browser's details page opens it (app/briefcase/app/briefcase/explorer/StateObserver, Rename):
        // RenameFileDialog.newInstance(file).showInManager(fragmentManager, 4); setResultListener(4, fragment).
        RenameFileDialog dialog = RenameFileDialog.newInstance(Jobs.file(file));
        open(dialog, 4);
        AlertDialog shown = shownDialog(dialog);
        EditText name = dialog.getBinding().editText;
        assertEquals("draft", name.getText().toString());
        name.setText("final");
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(await(() -> server.find(account, "final.txt")));
        assertNull(server.find(account, "draft.txt"));
    }

    @Test
    public void renameToATakenNameShowsTheServersError() throws Exception {
        StandInStore.Node file = server.addFile(account, null, "a.txt", "a".getBytes());
        server.addFile(account, null, "b.txt", "b".getBytes());
        RenameFileDialog dialog = RenameFileDialog.newInstance(Jobs.file(file));
        open(dialog, 4);
        AlertDialog shown = shownDialog(dialog);
        dialog.getBinding().editText.setText("b");
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog alert = await(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(alert);
        assertNotNull(server.find(account, "a.txt"));
        assertEquals("b", new String(server.find(account, "b.txt").current().bytes));
    }

    @Test
    public void deleteFilesDeletesTheSelectedFilesOnTheServer() throws Exception {
        StandInStore.Node one = server.addFile(account, null, "one.txt", "1".getBytes());
        StandInStore.Node two = server.addFile(account, null, "two.txt", "2".getBytes());
        // The browser's multi-select delete sends the selection's list back under request code 8
        // (BaseExplorerFragment.onResult: updateFiles); the details page opens it with newInstance (StateObserver, Prepare).
        DeleteFilesDialog dialog = DeleteFilesDialog.Factory.create(new FileEntity[] {Jobs.file(one), Jobs.file(two)});
        open(dialog, 8);
        AlertDialog shown = shownDialog(dialog);
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(await(() -> server.find(account, "one.txt") == null && server.find(account, "two.txt") == null));
        assertNotNull(await(() -> shows("2 files deleted")));
    }

    @Test
    public void deleteFolderServiceDeletesTheFolderWithAllItHoldsPageByPage() throws Exception {
        StandInStore.Node old = server.addFolder(account, null, "Old");
        for (int i = 0; i < 60; i++) {
            server.addFile(account, old, "photo" + i + ".jpg", new byte[] {(byte) i});
        }
        server.addFile(account, server.addFolder(account, old, "Inner"), "note.txt", "n".getBytes());
        deleteFolder(old);
        assertNotNull(await(() -> server.find(account, "Old") == null));
        assertNotNull(await(() -> notified("Old deleted")));
    }

    /** A file that the server keeps (read-only) ends the folder's deletion as failed, once the rest is gone. */
    @Test
    public void deleteFolderServiceEndsAsFailedOnAFileTheServerKeeps() throws Exception {
        StandInStore.Node old = server.addFolder(account, null, "Old");
        server.addFile(account, old, "kept.txt", "k".getBytes()).readOnly = true;
        server.addFile(account, old, "gone.txt", "g".getBytes());
        deleteFolder(old);
        assertNotNull(await(() -> notified("The folder could not be deleted.")));
        assertNull(server.find(account, "Old/gone.txt"));
        assertNotNull(server.find(account, "Old/kept.txt"));
    }

    /**
     * Deletes the folder through the delete service as the browser starts it: the browser binds this service
     * (app/briefcase/explorer/BriefcaseServiceConnection, kind 0) and reads its events (ExplorerEventHandler,
     * DeleteFolderCollector); the service takes the folder from its start intent.
     */
    private void deleteFolder(StandInStore.Node folder) {
        Intent start = new Intent(home, DeleteFolderService.class)
                .setAction("com.calrizo.briefcase.service.DELETE_FOLDER_START_SERVICE")
                .putExtra("folder_file_entity_to_delete", Jobs.file(folder));
        home.startService(start);
        Intent started = Shadows.shadowOf(home).getNextStartedService();
        while (!start.getAction().equals(started.getAction())) {
            started = Shadows.shadowOf(home).getNextStartedService(); // the upload service and the explorer's plain start come first
        }
        Robolectric.buildService(DeleteFolderService.class, started).create().startCommand(0, 1);
    }

    /** Whether a notification of the app shows [text]. */
    private boolean notified(String text) {
        android.app.NotificationManager notifications = home.getSystemService(android.app.NotificationManager.class);
        return Shadows.shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                text.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT))));
    }

    @Test
    public void downloadEnqueuesTheFileInTheDownloadManager() throws Exception {
        StandInStore.Node file = server.addFile(account, null, "song.mp3", new byte[] {1, 2, 3});
        // As app/files/ui/FileActionHandler opens it for one file once the storage permission is granted:
        // new DownloadDialog(), pendingFiles.add(file), state, showInManager(fragment.getFragmentManager(), 0), setTarget(0, fragment).
        DownloadDialog dialog = new DownloadDialog();
        dialog.pendingFiles.add(Jobs.file(file));
        dialog.state = ItemAction.NONE;
        open(dialog, 0);
        android.app.DownloadManager downloads = home.getSystemService(android.app.DownloadManager.class);
        assertNotNull(await(() -> Shadows.shadowOf(downloads).getRequestCount() == 1));
        android.app.DownloadManager.Request request = null;
        for (long id = 0; request == null; id++) {
            request = Shadows.shadowOf(downloads).getRequest(id);
        }
        String uri = String.valueOf(Shadows.shadowOf(request).getUri());
        assertTrue(uri, uri.contains("GetInlineData") && uri.contains(file.id));
        assertEquals("song.mp3", String.valueOf(Shadows.shadowOf(request).getTitle()));
        assertTrue(shows("Preparing download…"));
    }

    private FileShareDialogFragment openShare(StandInStore.Node file) throws InterruptedException {
        // As the details page opens it (StateObserver, SharePublicLink): file = event.file.toFile(),
        // shareRepository = CommunicationHolder(CommunicationClient.getInstance(activity)), showInManager(fm, 9), setResultListener(9, ..).
        FileShareDialogFragment share = new FileShareDialogFragment();
        share.file = Jobs.file(file).toFile();
        share.shareRepository = new CommunicationHolder(CommunicationClient.getInstance(home));
        open(share, 9);
        return share;
    }

    @Test
    public void sharePublicLinkCreatesItAndSendsIt() throws Exception {
        StandInStore.Node file = server.addFile(account, null, "report.pdf", "r".getBytes());
        FileShareDialogFragment share = openShare(file);
        AlertDialog notShared = shownDialog(share);
        notShared.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(await(() -> file.publicCode != null));
        // Once made, the link goes straight to the send chooser (CreateShareTask.onResponse: shareLink).
        Intent chooser = Jobs.started(home);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/s/" + file.publicCode));
    }

    @Test
    public void sharePublicLinkShowsTheLinkAndRemovesIt() throws Exception {
        StandInStore.Node file = server.addFile(account, null, "report.pdf", "r".getBytes());
        file.publicCode = "abc123";
        file.shareId = 77;
        FileShareDialogFragment share = openShare(file);
        AlertDialog shared = shownDialog(share);
        shared.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AlertDialog confirm = await(() -> share.dialog instanceof AlertDialog && share.dialog != shared && share.dialog.isShowing()
                ? (AlertDialog) share.dialog : null);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(await(() -> file.publicCode == null));
    }
}
