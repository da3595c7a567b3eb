/*
 * Checks the file browser's actions on single items: a file's popup picks an action, a dialog may
 * confirm it, and the result must appear both on the server and in the list. Each test adds files
 * to the account, opens the browser with Jobs.browser and picks a menu id with Jobs.pick. Server
 * effects and list changes are asynchronous, so each is polled with await. shownDialog finds the
 * action's dialog fragment by type once its AlertDialog is showing, and the positive button is
 * pressed on that dialog.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.briefcase.ui.DeleteFilesDialog;
import app.briefcase.ui.RenameFileDialog;
import app.share.FileShareDialogFragment;
import app.share.BaseDialogFragment;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The file browser's actions on its items: a file's popup menu runs rename and delete, and the list shows the result. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActionsTest {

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

    /** The row of the browser's list that shows [name]. */
    private static ViewGroup row(BriefcaseExplorerScreen screen, String name) {
        // Returns null when no row shows the name, which the tests use to check removals.
        return (ViewGroup) Jobs.row(screen.requireView().findViewById(R.id.fileList), name);
    }

    /** The screen's open dialog of [type] once it shows. */
    private static <D extends BaseDialogFragment> D shownDialog(BriefcaseExplorerScreen screen, Class<D> type) throws Exception {
        return await(() -> {
            // Looks in the screen's parent fragment manager. A fragment of the right type whose
            // dialog is not yet an AlertDialog, or not yet showing, is passed over until a later
            // poll.
            for (Fragment fragment : screen.getParentFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((BaseDialogFragment) fragment).dialog instanceof AlertDialog
                        && ((BaseDialogFragment) fragment).dialog.isShowing()) {
                    return type.cast(fragment);
                }
            }
            return null;
        });
    }

    @Test
    public void renameFromAFilesPopupRenamesItOnTheServerAndInTheList() throws Exception {
        server.addFile(account, null, "draft.txt", "hello".getBytes());
        BriefcaseExplorerScreen screen = Jobs.browser();
        Jobs.pick(screen, "draft.txt", R.id.action_rename);

        RenameFileDialog dialog = shownDialog(screen, RenameFileDialog.class);
        assertNotNull(dialog);
        // The field opens with the name's stem: draft.txt becomes draft, without the extension.
        assertEquals("draft", dialog.getBinding().editText.getText().toString());
        dialog.getBinding().editText.setText("final");
        ((AlertDialog) dialog.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A name with no slash is looked up at the account's root.
        assertNotNull(await(() -> server.find(account, "final.txt")));
        assertNull(server.find(account, "draft.txt"));
        assertNotNull(await(() -> row(screen, "final.txt")));
        assertNull(row(screen, "draft.txt"));
    }

    @Test
    public void renameOfANameTheFieldCutsShortOpensWithWhatTheFieldHolds() throws Exception {
        // The stem is one character made of two UTF-16 code units; the test expects the field to
        // open empty for it.
        server.addFile(account, null, "\uD83D\uDE00.txt", "smile".getBytes());
        BriefcaseExplorerScreen screen = Jobs.browser();
        Jobs.pick(screen, "\uD83D\uDE00.txt", R.id.action_rename);

        RenameFileDialog dialog = shownDialog(screen, RenameFileDialog.class);
        assertNotNull(dialog);
        assertEquals("", dialog.getBinding().editText.getText().toString());
    }

    @Test
    public void deleteFromAFilesPopupDeletesItOnTheServerAndFromTheList() throws Exception {
        server.addFile(account, null, "old.txt", "1".getBytes());
        server.addFile(account, null, "keep.txt", "2".getBytes());
        BriefcaseExplorerScreen screen = Jobs.browser();
        Jobs.pick(screen, "old.txt", R.id.action_delete);

        DeleteFilesDialog dialog = shownDialog(screen, DeleteFilesDialog.class);
        assertNotNull(dialog);
        ((AlertDialog) dialog.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Boolean.TRUE once the file is gone; null keeps the poll going.
        assertNotNull(await(() -> server.find(account, "old.txt") == null ? Boolean.TRUE : null));
        assertNotNull(server.find(account, "keep.txt"));
        assertNotNull(await(() -> row(screen, "old.txt") == null ? Boolean.TRUE : null));
        assertNotNull(row(screen, "keep.txt"));
    }

    @Test
    public void addToPlaylistFromASongsPopupAddsItToTheServersMusicLibrary() throws Exception {
        StandInStore.Node song = server.addFile(account, null, "song.mp3", new byte[] {1, 2, 3});
        // Music metadata on the node before the pick.
        song.music.put("title", "First Song");
        Jobs.pick(Jobs.browser(), "song.mp3", R.id.action_add_to_playlist);
        // Passes once the account's library holds the song's id.
        assertNotNull(await(() -> account.musicLibrary.contains(song.id) ? song : null));
    }

    @Test
    public void downloadFromAFilesPopupEnqueuesItInTheDownloadManager() throws Exception {
        StandInStore.Node file = server.addFile(account, null, "song.mp3", new byte[] {1, 2, 3});
        // Jobs.download returns the request the screen handed to the download manager.
        android.app.DownloadManager.Request request = Jobs.download(Jobs.browser(), "song.mp3", R.id.action_download);
        String uri = String.valueOf(Shadows.shadowOf(request).getUri());
        // The request's URI must name the file by its id.
        assertNotNull(uri, uri.contains(file.id) ? uri : null);
        assertEquals("song.mp3", String.valueOf(Shadows.shadowOf(request).getTitle()));
    }

    @Test
    public void aPublicLinkFromAFilesPopupIsCreatedOnTheServerAndSent() throws Exception {
        StandInStore.Node file = server.addFile(account, null, "report.pdf", "r".getBytes());
        BriefcaseExplorerScreen screen = Jobs.browser();
        Jobs.pick(screen, "report.pdf", R.id.action_share_copy_public_link);

        FileShareDialogFragment share = shownDialog(screen, FileShareDialogFragment.class);
        assertNotNull(share);
        ((AlertDialog) share.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // publicCode stays null until the server has created the link.
        assertNotNull(await(() -> file.publicCode));
        Intent chooser = Jobs.started(screen.requireActivity());
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must end with the link's code after /s/.
        assertNotNull(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/s/" + file.publicCode) ? send : null);
    }
}
