/*
 * Runs the briefcase browser's take-photo flow and one listing error under Robolectric against a
 * StandInServer account. takePhoto clicks the menu item and finds the capture intent. It writes
 * the photo bytes to that intent's EXTRA_OUTPUT URI and answers RESULT_OK. It then finds the
 * upload service's start intent and runs CalrizoFileUploadService by hand, so the upload happens
 * inside the test. cameraAllowed grants CAMERA and makes ACTION_IMAGE_CAPTURE resolvable; the
 * photo test calls it before any photo is taken. One test installs an uncaught-exception handler
 * on the test thread, and stop clears it again.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;
import java.util.List;

import androidx.fragment.app.DialogFragment;

import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.filetransfer.service.CalrizoFileUploadService;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The browser's take photo into the open folder (the camera's answer, the upload into the folder; a
 * cancelled take-photo sheet) and what the browser shows when the server answers a listing with an error.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadTest {

    private StandInServer server;
    private StandInStore.Account account;

    /** The user granted the camera before; a camera app is there. */
    private static void cameraAllowed() {
        // The permission is granted up front and the ResolveInfo is registered, so the package
        // manager resolves ACTION_IMAGE_CAPTURE to an activity.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
    }

    @After
    public void stop() {
        // Clears the handler the cancel test installs, so it does not outlive that test.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        Jobs.stop(server);
    }

    /** Takes a photo with the browser's take photo: the camera writes it where it was asked to and answers OK; runs the upload it starts, gives the photo's name. */
    private static String takePhoto(HomeDashboardActivity home, byte[] photo) throws Exception {
        Shadows.shadowOf(home).clickMenuItem(R.id.take_photo);
        // Looks among the activities started for a result, by their intent, for the one with
        // ACTION_IMAGE_CAPTURE.
        ShadowActivity.IntentForResult capture = Jobs.next(() -> Shadows.shadowOf(home).getNextStartedActivityForResult(), r -> r.intent, MediaStore.ACTION_IMAGE_CAPTURE);
        assertNotNull(capture);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Acts as the camera: the bytes go to the URI the app put in EXTRA_OUTPUT, and the OK
        // result carries no data intent, so the app must read the file itself.
        try (OutputStream out = home.getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        Shadows.shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);

        // The upload is found among started services by this action string, then built and started
        // directly with startId 1.
        Intent upload = Jobs.startedService("com.calrizo.filetransfer.service.FILE_UPLOAD_SERVICE");
        assertNotNull(upload);
        Robolectric.buildService(CalrizoFileUploadService.class, upload).create().startCommand(0, 1);
        // The last path segment is returned as the name under which the test then expects the
        // photo in the folder.
        return output.getLastPathSegment();
    }

    @Test
    public void photosTakenInAFolderAreUploadedIntoIt() throws Exception {
        cameraAllowed();
        server.addFolder(account, null, "Docs");
        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen root = Jobs.browser(home, "Docs");
        // Opening Docs replaces the browser screen, so the wait ends when a different, non-null
        // browser is current and photos go into Docs.
        Jobs.row(root, "Docs").performClick();
        assertNotNull(await(() -> Jobs.browser(home) != root && Jobs.browser(home) != null));

        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        String name = takePhoto(home, photo);
        // Waits for the upload to reach the server, then compares the stored bytes one by one.
        assertNotNull(await(() -> Jobs.stored(server, account, "Docs/" + name)));
        assertArrayEquals(photo, Jobs.stored(server, account, "Docs/" + name));
        // A second photo in the same visit of the folder lands like the first.
        byte[] second = {(byte) 0xFF, (byte) 0xD8, 4, 5};
        // Runs the whole flow again, including a fresh upload service, in the same folder visit.
        String secondName = takePhoto(home, second);
        assertArrayEquals(second, await(() -> Jobs.stored(server, account, "Docs/" + secondName)));
    }

    @Test
    public void cancellingTheTakePhotoSheetClosesItAndTheAppGoesOn() throws Exception {
        // A crash of the app on the main thread is kept here.
        Throwable[] crash = new Throwable[1];
        // crash is a one-element array so this lambda can write it; anything thrown uncaught on
        // this thread lands there.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        server.addFolder(account, null, "Docs");
        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen screen = Jobs.browser(home, "Docs");

        Shadows.shadowOf(home).clickMenuItem(R.id.take_photo);
        DialogFragment sheet = await(() -> (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("TakePhotoManager"));
        assertNotNull(sheet);
        // Back on the sheet's dialog cancels it as a user would.
        sheet.requireDialog().onBackPressed();

        // The sheet's fragment must be gone, nothing may have been thrown, and the same browser
        // screen must still be current.
        assertNotNull(await(() -> screen.getChildFragmentManager().findFragmentByTag("TakePhotoManager") == null));
        assertNull(crash[0]);
        assertSame(screen, Jobs.browser(home));
    }

    @Test
    public void aFolderGoneFromTheServerShowsTheErrorAndNoEmptyFolder() throws Exception {
        // Kept so the folder can be removed from the server after its row is already on screen.
        StandInStore.Node docs = server.addFolder(account, null, "Docs");
        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen root = Jobs.browser(home, "Docs");
        View row = Jobs.row(root, "Docs");
        // Another device deletes the folder meanwhile: listing it, the server answers FOLDER_NOT_FOUND.
        server.remove(docs);
        // The row was read before removal, so the click lists a folder the server no longer has.
        row.performClick();

        // Waits for a showing dialog and reads all its texts in screen order.
        List<String> alert = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()) : null);
        assertNotNull(alert);
        // The first two texts are the error title and the unknown-error message.
        assertEquals(List.of(home.getString(R.string.dialog_title_error), home.getString(R.string.error_unknown)), alert.subList(0, 2));
        BriefcaseExplorerScreen folder = Jobs.browser(home);
        // The browser did move to a new screen, but that screen must not show the empty-folder
        // text.
        assertNotSame(root, folder);
        assertFalse(Jobs.texts(folder.requireView()).contains(home.getString(R.string.text_empty_folder)));
    }
}
