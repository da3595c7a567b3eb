package com.calrizo;

import static com.calrizo.Jobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.briefcase.FileOperation;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.service.DeleteFolderService;
import com.calrizo.briefcase.ui.activity.FileDetailsContainer;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * What comes back to the file browser: a folder's delete (its confirmation, then the delete
 * service), the details screen's result, a finished download's notification, and a pull on the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowserResultsTest.DownloadsWithTypes.class)
public class BrowserResultsTest {

    /** The system's download list, which also tells a finished download's type (Robolectric's cursor has no media type column). */
    @Implements(DownloadManager.class)
    public static class DownloadsWithTypes extends ShadowDownloadManager {
        @Implementation
        protected String getMimeTypeForDownloadedFile(long id) {
            // The type is read from the request recorded under this id, so it is whatever MIME
            // type the app set on that DownloadManager.Request; when none was set, the method
            // gives null.
            CharSequence type = Shadows.shadowOf(getRequest(id)).getMimeType();
            return type == null ? null : type.toString();
        }
    }

    private StandInServer server;
    private StandInStore.Account account;
    /**
     * Set only by browser(); startedService and notification dereference it, so calling them
     * before browser() fails on null.
     */
    private HomeDashboardActivity home;

    @Before
    public void start() throws Exception {
        // A new server for each test keeps files from earlier tests out of the list.
        server = Jobs.server();
        account = server.account(Jobs.USER);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    private BriefcaseExplorerScreen browser() throws Exception {
        home = Jobs.dashboard();
        // Polls until the dashboard shows the browser screen, so callers get a screen that is
        // already attached.
        return Jobs.await(() -> Jobs.browser(home));
    }

    /** The folder-delete confirmation that the browser shows, once it shows. */
    private static AlertDialog confirmation(BriefcaseExplorerScreen screen) throws Exception {
        return Jobs.await(() -> {
            // Gives null while the fragment is missing, has no dialog yet, or its dialog is not
            // showing, so the caller keeps waiting until the confirmation is actually up.
            DialogFragment shown = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("MaterialWarningDialog");
            return shown != null && shown.getDialog() != null && shown.getDialog().isShowing() ? (AlertDialog) shown.getDialog() : null;
        });
    }

    /** The next service start that carries [action]; the browser also starts and binds other services. */
    private Intent startedService(String action) {
        // Each getNextStartedService call removes one intent from the shadow's queue, so
        // non-matching intents passed over here are lost to later calls; when the queue runs out
        // without a match, the result is null.
        for (Intent started = Shadows.shadowOf(home).getNextStartedService(); started != null; started = Shadows.shadowOf(home).getNextStartedService()) {
            if (action.equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void deleteFromAFoldersPopupDeletesItWithAllItHoldsAndTheListRefreshes() throws Exception {
        // Old holds Inner, which holds note.txt, so the delete must remove a nested tree; Keep is
        // a sibling that must survive it.
        StandInStore.Node old = server.addFolder(account, null, "Old");
        server.addFile(account, server.addFolder(account, old, "Inner"), "note.txt", "n".getBytes());
        server.addFolder(account, null, "Keep");
        // The delete service as the system runs it: the browser binds it and then starts it.
        ServiceController<DeleteFolderService> service = Robolectric.buildService(DeleteFolderService.class).create();
        // Any bindService for DeleteFolderService now receives the binder of the service instance
        // built above, so the browser and the test share one service.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DeleteFolderService.class), service.get().onBind(null));
        BriefcaseExplorerScreen screen = browser();
        Jobs.pick(screen, "Old", R.id.action_delete);

        AlertDialog confirm = confirmation(screen);
        assertNotNull(confirm);
        // The question names the folder; its accepting button deletes.
        String question = String.valueOf(((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText());
        // startsWith lets the dialog add text after the question without failing the test.
        assertTrue(question, question.startsWith("Delete the folder Old and everything in it?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click only asks for the service to start; the test waits for that intent and replays
        // it, because Robolectric does not run started services by itself.
        Intent start = Jobs.await(() -> startedService("com.calrizo.briefcase.service.DELETE_FOLDER_START_SERVICE"));
        assertNotNull(start);
        // Passes the captured intent to onStartCommand with flags 0 and start id 1, as the system
        // would.
        service.withIntent(start).startCommand(0, 1);

        assertNotNull(Jobs.await(() -> server.find(account, "Old") == null));
        // Checks that the list refreshed, not merely that it emptied: Old must be gone while Keep
        // is still shown.
        assertNotNull(Jobs.await(() -> row(screen, "Old") == null && row(screen, "Keep") != null));
    }

    @Test
    public void aRefusedFolderDeleteKeepsTheFolder() throws Exception {
        server.addFolder(account, null, "Old");
        BriefcaseExplorerScreen screen = browser();
        Jobs.pick(screen, "Old", R.id.action_delete);
        android.widget.Button decline = confirmation(screen).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Cancel", String.valueOf(decline.getText()));
        decline.performClick();
        // Runs anything the Cancel click posted, so the checks below see its effects.
        ShadowLooper.idleMainLooper();

        assertNull(startedService("com.calrizo.briefcase.service.DELETE_FOLDER_START_SERVICE"));
        // Refusing must also clear the context-menu selection stored in the view model's saved
        // state.
        assertNull(screen.createViewModel().getSavedState().get("key_file_selected_context_menu"));
        assertNotNull(server.find(account, "Old"));
    }

    @Test
    public void aFileRenamedInItsDetailsShowsItsNewNameInTheBrowser() throws Exception {
        StandInStore.Node draft = server.addFile(account, null, "draft.txt", "1".getBytes());
        BriefcaseExplorerScreen screen = browser();
        Jobs.await(() -> row(screen, "draft.txt")).performClick();
        // Clicking the row starts the details screen for a result; the test captures that request.
        ShadowActivity.IntentForResult opened = Jobs.await(() -> Shadows.shadowOf(home).getNextStartedActivityForResult());
        FileDetailsContainer details = Robolectric.buildActivity(FileDetailsContainer.class, opened.intent).setup().get();

        // The details page renamed the file on the server and noted it on its intent (StateObserver, NotifyFileChanged).
        draft.name = "final.txt";
        FileEntity renamed = opened.intent.getParcelableExtra("com.calrizo.CalrizoIntent.EXTRA_META");
        renamed.setName("final.txt");
        details.getIntent().putExtra("modified_file_from_details_screen", renamed)
                .putExtra("extra_info_modified_file_from_details_screen", (Parcelable) FileOperation.RENAME);
        // Back finishes the details screen, which sets its result from the extras put on its
        // intent.
        details.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // Delivers that result code and intent to the dashboard, as the system does when the
        // details screen closes.
        Shadows.shadowOf(home).receiveResult(opened.intent, Shadows.shadowOf(details).getResultCode(), Shadows.shadowOf(details).getResultIntent());

        assertNotNull(Jobs.await(() -> row(screen, "final.txt")));
        assertNull(row(screen, "draft.txt"));
    }

    /** Downloads song.mp3 from its popup and lets the system end the download with [status]; gives the download's id. */
    private long downloadEndingWith(int status) throws Exception {
        server.addFile(account, null, "song.mp3", new byte[] {1, 2, 3});
        // The shadowed DownloadManager receives the request, and Jobs.finishDownload ends it with
        // the given status.
        Jobs.finishDownload(Jobs.download(browser(), "song.mp3", R.id.action_download), status);
        return 1;
    }

    private Notification notification(String title) {
        // Looks through every posted notification for one whose title extra equals title; gives
        // null when none matches.
        for (Notification shown : Shadows.shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (title.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return shown;
            }
        }
        return null;
    }

    @Test
    public void aFinishedDownloadFromThePopupEndsWithTheDownloadNotification() throws Exception {
        downloadEndingWith(DownloadManager.STATUS_SUCCESSFUL);
        Notification done = Jobs.await(() -> notification("song.mp3"));
        assertNotNull(done);
        // A successful end leaves a notification titled with the file name and reading "Download
        // complete".
        assertEquals("Download complete", String.valueOf(done.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void aFailedDownloadIsRemovedWithoutANotification() throws Exception {
        long id = downloadEndingWith(DownloadManager.STATUS_FAILED);
        DownloadManager downloads = home.getSystemService(DownloadManager.class);
        // A failed download is taken off the system's list: the shadow no longer holds a request
        // under that id.
        assertNotNull(Jobs.await(() -> Shadows.shadowOf(downloads).getRequest(id) == null));
        assertNull(notification("song.mp3"));
    }

    @Test
    public void aPullOnTheListRefreshesItFromTheServer() throws Exception {
        server.addFile(account, null, "first.txt", "1".getBytes());
        BriefcaseExplorerScreen screen = browser();
        // The list must have loaded first.first.txt shows; second.txt is then added only on the
        // server, so the assertion below proves the list has not refreshed yet.
        assertNotNull(Jobs.await(() -> row(screen, "first.txt")));
        server.addFile(account, null, "second.txt", "2".getBytes());
        assertNull(row(screen, "second.txt"));

        pull(screen.requireView());
        // After the pull, both files are listed, so the refresh reloads the whole list rather than
        // appending only what is new.
        assertNotNull(Jobs.await(() -> row(screen, "second.txt")));
        assertNotNull(row(screen, "first.txt"));
    }

    /**
     * A pull on the list: the layout calls its refresh listener once its spinner has moved into
     * place (an animation that Robolectric does not run, so the test calls it as the animation's end does).
     */
    private static void pull(View swipe) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }
}
