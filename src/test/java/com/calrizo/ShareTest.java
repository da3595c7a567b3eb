/*
 * Covers files arriving from other apps, and the sharing tab. Content URIs under a test authority
 * are backed by UploadTest.FILES and its PickedFiles provider. Shares go through
 * LoginAuthenticatorActivity or ExternalUploadHandler, the upload service they start is run by
 * hand, and the test then polls the server for the stored bytes. Other cases check that a
 * signed-out share asks for sign-in first, that the handler finishes once its upload starts, that
 * a file from the app's own storage is refused with a dialog, the sharing list's rows and empty
 * state, and that the browser reloads after an upload from it starts.
 */
package com.calrizo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.filetransfer.service.CalrizoFileUploadService;
import com.calrizo.filetransfer.ui.activity.ExternalUploadHandler;
import com.calrizo.sharing.ui.screens.SharingScreen;
import com.calrizo.standin.StandInServer;
import com.calrizo.upload.UploadTest;
import com.calrizo.standin.StandInStore;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import uploadscreen.UploadManagerArgs;

/** Sharing files into the app from another app, the browser after an upload, and the list of accounts shared with the user. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * The authority the test provider is registered under and that shared() builds its URIs from.
     */
    private static final String AUTHORITY = "com.calrizo.test.shared";

    private StandInServer server;
    private StandInStore.Account account;

    @Before
    public void start() throws Exception {
        // FILES is static and shared with UploadTest, so it is cleared to keep one test's files
        // out of the next.
        UploadTest.FILES.clear();
        server = Jobs.server();
        account = server.account(Jobs.USER);
        // Another app's files, as its content URIs give them (name and size).
        Robolectric.setupContentProvider(UploadTest.PickedFiles.class, AUTHORITY);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    private static Uri shared(String name, String content) {
        // The bytes serve the provider's name and size lookups and also back the input stream the
        // resolver opens for this URI.
        UploadTest.FILES.put(name, content.getBytes(StandardCharsets.UTF_8));
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
        // Each open of the URI gets a new ByteArrayInputStream over the map entry as it is at that
        // moment, so the content can be read more than once.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(UploadTest.FILES.get(name)));
        return uri;
    }

    /** Runs the upload service on the start that the share asked for, as the system would. */
    private void runStartedUpload() throws InterruptedException {
        // Finds the service start by its action. Robolectric only records service starts, so the
        // service is not running yet.
        Intent start = Jobs.startedService("com.calrizo.filetransfer.service.FILE_UPLOAD_SERVICE");
        assertNotNull(start);
        // Creates the service and delivers the recorded start intent with start id 1, as
        // startService would.
        Robolectric.buildService(CalrizoFileUploadService.class).create().get().onStartCommand(start, 0, 1);
    }

    @Test
    public void filesSharedAtSignInAreUploadedIntoTheBriefcase() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(shared("notes.txt", "first notes"));
        uris.add(shared("list.txt", "milk"));
        // ACTION_SEND_MULTIPLE with a list in EXTRA_STREAM carries both files to the sign-in
        // screen in one share.
        Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .setClass(RuntimeEnvironment.getApplication(), LoginAuthenticatorActivity.class);
        Activity login = Robolectric.buildActivity(LoginAuthenticatorActivity.class, send).setup().get();

        // After sign-in ExternalIntentHandler hands the share with its files to the upload handler.
        Intent handler = Jobs.signIn(login, Jobs.USER, Jobs.PASSWORD);
        assertEquals(ExternalUploadHandler.class.getName(), handler.getComponent().getClassName());
        // The handler is built from the intent that Jobs.signIn returned, since Robolectric does
        // not launch it on its own.
        Robolectric.buildActivity(ExternalUploadHandler.class, handler).setup();
        runStartedUpload();

        // Waits until list.txt is stored; notes.txt is then compared byte for byte.
        assertNotNull(Jobs.await(() -> Jobs.stored(server, account, "list.txt")));
        assertArrayEquals("first notes".getBytes(StandardCharsets.UTF_8), Jobs.await(() -> Jobs.stored(server, account, "notes.txt")));
    }

    @Test
    public void aShareWhileSignedOutAsksToSignInFirst() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, shared("notes.txt", "first notes"))
                .setClass(RuntimeEnvironment.getApplication(), ExternalUploadHandler.class);
        ExternalUploadHandler handler = Robolectric.buildActivity(ExternalUploadHandler.class, send).setup().get();

        // Polled because the sign-in request can be made after setup returns.
        ShadowActivity.IntentForResult signIn = Jobs.await(() -> Shadows.shadowOf(handler).getNextStartedActivityForResult());
        assertNotNull(signIn);
        assertEquals(LoginAuthenticatorActivity.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals("com.calrizo.action.UPLOAD", signIn.intent.getAction());
        // The same start also sits in the queue of plain starts: take it off so Jobs.signIn below waits for its own.
        assertEquals(signIn.intent, Shadows.shadowOf(handler).getNextStartedActivity());

        // Signed in (as at the launcher), the sign-in screen answers OK and the share goes on.
        Jobs.dashboard();
        // Delivers RESULT_OK as the sign-in screen's answer after Jobs.dashboard has signed in, so
        // the handler can go on to its upload.
        Shadows.shadowOf(handler).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        runStartedUpload();
        assertArrayEquals("first notes".getBytes(StandardCharsets.UTF_8), Jobs.await(() -> Jobs.stored(server, account, "notes.txt")));
    }

    @Test
    public void aShareClosesItsScreenOnceItsUploadStarts() throws Exception {
        Jobs.dashboard();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, shared("notes.txt", "first notes"))
                .setClass(RuntimeEnvironment.getApplication(), ExternalUploadHandler.class);
        ExternalUploadHandler handler = Robolectric.buildActivity(ExternalUploadHandler.class, send).setup().get();

        // Passes once the handler has called finish.
        assertNotNull(Jobs.await(() -> handler.isFinishing() ? handler : null));
    }

    @Test
    public void aFileFromTheAppsOwnStorageIsRefusedWithAMessage() throws Exception {
        Jobs.dashboard();
        // A file URI inside the app's own files directory; the test never creates the file itself.
        Uri own = Uri.fromFile(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt"));
        Intent send = new Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, own)
                .setClass(RuntimeEnvironment.getApplication(), ExternalUploadHandler.class);
        ExternalUploadHandler handler = Robolectric.buildActivity(ExternalUploadHandler.class, send).setup().get();

        // Collects the texts of the showing dialog's window, whose first two must be the error
        // title and message.
        java.util.List<String> box = Jobs.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()) : null);
        assertNotNull(box);
        assertEquals(java.util.List.of(handler.getString(R.string.error), handler.getString(R.string.an_unexpected_error)), box.subList(0, 2));
    }

    /** Opens the sharing tab (Tab2.SHARING, tab_sharing of the dashboard's graph) and gives its screen once its list has loaded. */
    private static SharingScreen sharingList(HomeDashboardActivity home) throws InterruptedException {
        // Waits for the tab view to exist before clicking it.
        Jobs.await(() -> home.<View>findViewById(R.id.tab_sharing)).performClick();
        return Jobs.await(() -> {
            SharingScreen top = Jobs.shown(home, SharingScreen.class);
            // The list counts as loaded once its progress bar is GONE.
            return top != null && top.requireView().findViewById(R.id.sharingProgressBar).getVisibility() == View.GONE ? top : null;
        });
    }

    @Test
    public void theSharingListShowsTheAccountsSharedWithTheUserAndOpensTheirRoot() throws Exception {
        StandInStore.Account bob = server.addAccount("bob@example.com", "his password");
        bob.firstName = "Bob";
        bob.lastName = "Stone";
        // Adding bob to the user's sharedWithMe before the dashboard loads makes him appear as a
        // sharer.
        account.sharedWithMe.add(bob);
        HomeDashboardActivity home = Jobs.dashboard();

        SharingScreen sharing = sharingList(home);
        View row = Jobs.await(() -> sharing.binding.recyclerView.getChildCount() > 0 ? sharing.binding.recyclerView.getChildAt(0) : null);
        assertNotNull(row);
        // A row shows the sharer's first and last name, then the email.
        assertEquals(java.util.List.of("Bob Stone", "bob@example.com"), Jobs.texts(row));

        row.performClick();
        NavController nav = HomeDashboardActivity.navControllerOf(home);
        // Returns true or null, so Jobs.await keeps polling until the destination is the sharing
        // explorer.
        assertNotNull(Jobs.await(() -> nav.getCurrentDestination().getId() == R.id.sharingFileExplorerScreen ? true : null));
        // The opened explorer receives a root FileEntity named after the sharer, plus the sharer's
        // subdomain, as arguments.
        FileEntity root = nav.getCurrentBackStackEntry().getArguments().getParcelable("key_root_file");
        assertEquals("00000000000000000000000000000000", root.getId());
        assertEquals("Bob Stone", root.getName());
        assertEquals(bob.subdomain, nav.getCurrentBackStackEntry().getArguments().getString("key_sharer_subdomain"));
    }

    @Test
    public void withNothingSharedTheListShowsItsEmptyState() throws Exception {
        SharingScreen sharing = sharingList(Jobs.dashboard());

        View empty = sharing.getView().findViewById(R.id.sharingEmptyLayout);
        assertNotNull(Jobs.await(() -> empty.getVisibility() == View.VISIBLE ? true : null));
        assertTrue(Jobs.texts(empty).contains("Nothing shared with you yet"));
    }

    @Test
    public void theBrowserReloadsItsFolderOnceAnUploadFromItHasStarted() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen browser = Jobs.await(() -> Jobs.browser(home));
        assertNotNull(browser);
        // The file is added on the server after the browser's first load, so it can only appear
        // through a reload.
        synchronized (server) {
            server.addFile(account, account.root, "report.txt", "made elsewhere".getBytes(StandardCharsets.UTF_8));
        }

        // The upload screen on the browser's folder, as the browser opens it; its picker answers with a file.
        HomeDashboardActivity.navControllerOf(home).navigate(R.id.tab_upload,
                new UploadManagerArgs(6, 2131427502, browser.createViewModel().getRootFile(), null).toBundle());
        // The upload screen asks for a file through an activity-for-result start, and the test
        // answers that request itself.
        ShadowActivity.IntentForResult picker = Jobs.await(() -> Shadows.shadowOf(home).getNextStartedActivityForResult());
        assertNotNull(picker);
        Intent picked = new Intent();
        // The picked file comes back as ClipData holding one raw URI.
        picked.setClipData(ClipData.newRawUri(null, shared("notes.txt", "first notes")));
        Shadows.shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, picked);

        // report.txt was never uploaded, so it shows in the browser only once the folder is
        // fetched again.
        assertNotNull(Jobs.await(() -> Jobs.texts(browser.getView()).contains("report.txt") ? true : null));
    }
}
