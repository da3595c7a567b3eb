/*
 * Exercises FileDetailsContainer and FullScreenPreviewContainer against a StandInServer whose
 * account each test seeds before signing in. details opens the details page by clicking a file's
 * row in the dashboard browser. revertOf, preview and confirm find, open and accept the UI that
 * each action needs. After acting, tests wait for the server's node to change and then for the
 * screen to show it. The changes checked are versions, name, deletion, public code and music
 * library. Some tests change or strip the server's data instead, to check the error dialog, the
 * page without versions, and the icon in place of an image.
 */
package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calrizo.briefcase.ui.activity.FileDetailsContainer;
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** What the file details screen does with the file it shows: revert, rename, delete, share, swipe, preview. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActionsTest {

    private StandInServer server;
    /**
     * Files are added to this account before details is called, so the browser lists them when it
     * opens.
     */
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

    /** From the launcher and sign-in, the browser's row of [name] clicked: the details screen it opens. */
    private static FileDetailsContainer details(String name) throws Exception {
        // Each call signs in again and builds a fresh dashboard.
        return Jobs.details(Jobs.dashboard(), name);
    }

    /** The revert action of the version row that reads [version], once the details list shows it. */
    private static View revertOf(FileDetailsContainer details, String version) throws Exception {
        View revert = Jobs.await(() -> {
            RecyclerView list = details.findViewById(R.id.file_list_recyclerview);
            if (list.getAdapter() != null) {
                // A RecyclerView binds views only near visible positions, so the list is scrolled
                // to its end to bring the version rows into its children.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                // Returns null until a bound row reads the version, so Jobs.await tries again
                // after the list has laid out.
                if (Jobs.texts(list.getChildAt(i)).contains(version)) {
                    // The click goes to the row's action view, not to the row itself.
                    return list.getChildAt(i).findViewById(R.id.version_row_action);
                }
            }
            return null;
        });
        assertNotNull(revert);
        return revert;
    }

    /** The full-screen preview that the details page's file icon opens, once it pages through [files] files. */
    private static FullScreenPreviewContainer preview(FileDetailsContainer details, int files) throws Exception {
        // Waits for the icon to exist before clicking it.
        Jobs.<View>await(() -> details.findViewById(R.id.file_list_file_icon)).performClick();
        Intent next = Jobs.started(details);
        // The preview is built from the intent the details page started.
        FullScreenPreviewContainer preview = Robolectric.buildActivity(FullScreenPreviewContainer.class, next).setup().get();
        assertNotNull(Jobs.await(() -> {
            RecyclerView.Adapter<?> pages = ((ViewPager2) preview.findViewById(R.id.pager)).getAdapter();
            // Waits until the pager holds exactly [files] pages, for example 2 when the folder
            // holds notes.txt and plans.pdf.
            return pages != null && pages.getItemCount() == files ? pages : null;
        }));
        return preview;
    }

    /** The dialog shown last, once it is up, with its positive button clicked. */
    private static AlertDialog confirm() throws Exception {
        AlertDialog dialog = Jobs.await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            // Only a showing AlertDialog counts; the latest dialog may still be hidden or of
            // another kind.
            return shown instanceof AlertDialog && shown.isShowing() ? (AlertDialog) shown : null;
        });
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returned so that a caller can tell this dialog apart from later ones, as the
        // refused-revert test does.
        return dialog;
    }

    @Test
    public void aVersionsRevertMakesItTheCurrentVersionOnTheServer() throws Exception {
        StandInStore.Node notes = server.addFile(account, null, "notes.txt", "first".getBytes());
        // A second file under the same name adds a version to the same node, so notes holds two
        // versions, as the wait for three below assumes.
        server.addFile(account, null, "notes.txt", "second".getBytes());
        FileDetailsContainer details = details("notes.txt");
        View revert = revertOf(details, "Version 1");
        revert.performClick();
        confirm();

        // The revert adds a new version with the old content rather than dropping one: two
        // versions plus one makes three, and the current one holds "first".
        assertNotNull(Jobs.await(() -> notes.versions.size() == 3 ? notes : null));
        assertEquals("first", new String(notes.current().bytes));
        // The details list reloads and shows the added version.
        assertNotNull(Jobs.await(() -> Jobs.texts(details.findViewById(R.id.file_list_recyclerview)).contains("Version 3") ? details : null));
    }

    @Test
    public void renameFromTheMenuRenamesTheFileOnTheServer() throws Exception {
        StandInStore.Node notes = server.addFile(account, null, "notes.txt", "hello".getBytes());

        FileDetailsContainer details = details("notes.txt");
        assertTrue(Shadows.shadowOf(details).clickMenuItem(R.id.action_rename));
        AlertDialog dialog = Jobs.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.create_folder_input)).setText("minutes");
        confirm();

        // Waits first on the server's node, then on the page's text.
        assertNotNull(Jobs.await(() -> notes.name.equals("minutes.txt") ? notes : null));
        assertNotNull(Jobs.await(() -> Jobs.texts(details.getWindow().getDecorView()).contains("minutes.txt") ? details : null));
    }

    @Test
    public void deleteFromTheMenuDeletesTheFileOnTheServer() throws Exception {
        StandInStore.Node notes = server.addFile(account, null, "notes.txt", "hello".getBytes());

        FileDetailsContainer details = details("notes.txt");
        assertTrue(Shadows.shadowOf(details).clickMenuItem(R.id.action_delete));
        confirm();

        // find returns null once the server has removed the file.
        assertNotNull(Jobs.await(() -> server.find(account, "notes.txt") == null ? details : null));
    }

    @Test
    public void swipingTheDetailsShowsTheNextFileOfTheFolder() throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());
        server.addFile(account, null, "plans.txt", "later".getBytes());

        FileDetailsContainer details = details("notes.txt");
        ViewPager2 pager = details.findViewById(R.id.pager);
        // One page per file in the folder: two here.
        assertEquals(2, pager.getAdapter().getItemCount());
        // Only the current page is bound, so the second file's name is not shown yet.
        assertTrue(!Jobs.texts(pager).contains("plans.txt"));
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        assertNotNull(Jobs.await(() -> Jobs.texts(details.getWindow().getDecorView()).contains("plans.txt") ? pager : null));
    }

    @Test
    public void theIconOpensThePreviewOfTheFolderWhichSwipesToTheNextFile() throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());
        server.addFile(account, null, "plans.pdf", "later".getBytes());

        ViewPager2 pager = preview(details("notes.txt"), 2).findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        // The texts are passed as the failure message, so a failing run shows what the pager held.
        assertTrue(Jobs.texts(pager).toString(), Jobs.texts(pager).contains(".txt") && !Jobs.texts(pager).contains(".pdf"));
        pager.setCurrentItem(1);
        assertNotNull(Jobs.await(() -> Jobs.texts(pager).contains(".pdf") ? pager : null));
    }

    @Test
    public void thePreviewShowsTheImageTheServerHolds() throws Exception {
        // A 3 x 2 PNG.
        server.addFile(account, null, "beach.png", Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg=="));

        FullScreenPreviewContainer preview = preview(details("beach.png"), 1);
        ImageView photo = preview.findViewById(R.id.photo_view);
        // The image loads after the page shows, so the lambda yields null until the view is
        // visible and holds a bitmap.
        Bitmap shown = Jobs.await(() -> photo.isShown() && photo.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) photo.getDrawable()).getBitmap() : null);
        assertNotNull(shown);
        // The size must match the stored image, which shows the bitmap was decoded from the
        // server's bytes.
        assertEquals(3, shown.getWidth());
        assertEquals(2, shown.getHeight());
    }

    @Test
    public void aPublicLinkFromTheMenuIsCreatedOnTheServerAndSent() throws Exception {
        StandInStore.Node report = server.addFile(account, null, "report.pdf", "r".getBytes());

        FileDetailsContainer details = details("report.pdf");
        assertTrue(Shadows.shadowOf(details).clickMenuItem(R.id.action_share_copy_public_link));
        confirm();
        // publicCode stays null until the link is created, so the wait ends once the server has
        // made it.
        assertNotNull(Jobs.await(() -> report.publicCode));
        Intent chooser = Jobs.started(details);
        // The started intent is a chooser; the send intent it offers is carried in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with "/s/" followed by the code the server created.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/s/" + report.publicCode));
    }

    @Test
    public void addToPlaylistFromTheMenuAddsTheSongToTheServersMusicLibrary() throws Exception {
        StandInStore.Node song = server.addFile(account, null, "song.mp3", new byte[] {1, 2, 3});
        // Gives the node music metadata, so the song carries a title.
        song.music.put("title", "First Song");

        FileDetailsContainer details = details("song.mp3");
        // The page's menu shows its add-to-playlist entry for an audio file.
        assertNotNull(Jobs.await(() -> {
            android.view.Menu menu = Shadows.shadowOf(details).getOptionsMenu();
            return menu != null && menu.findItem(R.id.action_add_to_playlist).isVisible() ? menu : null;
        }));
        assertTrue(Shadows.shadowOf(details).clickMenuItem(R.id.action_add_to_playlist));
        // The server's music library must now hold the song's id.
        assertNotNull(Jobs.await(() -> account.musicLibrary.contains(song.id) ? song : null));
    }

    @Test
    public void aFileWithoutVersionsShowsItsDetailsAlone() throws Exception {
        StandInStore.Node notes = server.addFile(account, null, "notes.txt", "hello".getBytes());
        // Clearing the versions makes the server report none for this file.
        notes.versions.clear();

        FileDetailsContainer details = details("notes.txt");
        RecyclerView list = Jobs.await(() -> {
            RecyclerView shown = details.findViewById(R.id.file_list_recyclerview);
            // With no versions the list holds two items, whose texts include the file name and
            // Size.
            return shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2 ? shown : null;
        });
        assertNotNull(list);
        assertTrue(Jobs.texts(list).toString(), Jobs.texts(list).containsAll(List.of("notes.txt", "Size")));
    }

    @Test
    public void aRevertTheServerRefusesShowsTheErrorAndKeepsTheVersions() throws Exception {
        StandInStore.Node notes = server.addFile(account, null, "notes.txt", "first".getBytes());
        server.addFile(account, null, "notes.txt", "second".getBytes());
        FileDetailsContainer details = details("notes.txt");
        View revert = revertOf(details, "Version 1");
        // Meanwhile the first version is gone from the server.
        notes.versions.remove(0);
        revert.performClick();
        AlertDialog question = confirm();
        // The progress dialog of the revert shows first, then the error.
        Dialog error = Jobs.await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            // Skips the question dialog and any dialog without the error text, such as the
            // revert's progress dialog.
            return shown != question && shown.isShowing()
                    && Jobs.texts(shown.getWindow().getDecorView()).contains("Something went wrong. Please try again.") ? shown : null;
        });
        assertNotNull(error);
        // The revert added no version: only the one left after the removal remains.
        assertEquals(1, notes.versions.size());
    }

    @Test
    public void thePreviewOfAFileThatIsNoImageShowsItsTypesIcon() throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());

        FullScreenPreviewContainer preview = preview(details("notes.txt"), 1);
        assertNotNull(Jobs.await(() -> Jobs.texts(preview.findViewById(R.id.pager)).contains(".txt") ? preview : null));
        ImageView photo = preview.findViewById(R.id.photo_view);
        // No bitmap drawable means no image was decoded, so the type icon is shown instead.
        assertTrue(!(photo.getDrawable() instanceof BitmapDrawable));
    }
}
