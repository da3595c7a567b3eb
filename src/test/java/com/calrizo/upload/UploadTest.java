package com.calrizo.upload;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.filetransfer.service.CalrizoFileUploadService;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import uploadscreen.UploadManagerArgs;

/**
 * Upload from the device: the upload screen, opened from the signed-in dashboard as the file
 * browser opens it (Tab.UPLOAD with UploadManagerArgs), picks files and starts the upload service,
 * which sends them into the folder on the stand-in server; and the service's actions.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /**
     * The provider is registered under this authority, and uploadInto builds every picked URI with
     * it, so the two must match for queries to reach PickedFiles.
     */
    private static final String AUTHORITY = "com.calrizo.test.picked";

    /** The device's files that the document picker (or another app's share) offers, by name. */
    public static final Map<String, byte[]> FILES = new LinkedHashMap<>();
    /** While set, reading a picked file stops half-way until it opens (the upload is under way). */
    static volatile CountDownLatch gate;
    /**
     * Counted down by the reading thread when it reaches the half-way point. This lets
     * startBigUpload wait until the upload has really begun before it acts.
     */
    static volatile CountDownLatch reading;

    /** The provider behind the picked (or shared) documents' content URIs (their names and sizes). */
    public static class PickedFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Files are looked up by the URI's last path segment, which is the name uploadInto put
            // there.
            byte[] bytes = FILES.get(uri.getLastPathSegment());
            // The cursor always carries both columns, even when it has no row.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // A file that is gone has no row.
            if (bytes != null) {
                cursor.addRow(new Object[]{uri.getLastPathSegment(), (long) bytes.length});
            }
            return cursor;
        }

        /**
         * Every name gets the same generic type, and the provider accepts no writes: insert,
         * delete and update do nothing.
         */
        @Override public String getType(Uri uri) { return "application/octet-stream"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A picked file's content; while [gate] is set, reading stops half-way until it opens. */
    static final class PickedStream extends ByteArrayInputStream {
        PickedStream(byte[] bytes) {
            super(bytes);
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) {
            // The gate is read once, so the blocking check and the length cap below both use the
            // same latch.
            CountDownLatch wait = gate;
            // Example with 200,000 bytes, so count / 2 is 100,000: reads of 8,192 go through up to
            // pos 98,304. The next read is capped to 1,696 and ends exactly at 100,000, and the
            // read after that blocks here. Once the latch is open, await returns at once and reads
            // continue in full.
            if (wait != null && pos >= count / 2) {
                // The test thread is signalled before this thread blocks; otherwise startBigUpload
                // would wait on reading while this thread waits on the gate.
                reading.countDown();
                try {
                    wait.await();
                } catch (InterruptedException e) {
                    // ByteArrayInputStream's read(byte[], int, int) declares no checked exception,
                    // so an interrupt is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
            return super.read(b, off, wait != null && pos < count / 2 ? Math.min(len, count / 2 - pos) : len);
        }
    }

    private StandInServer server;
    private StandInStore.Account account;
    private CalrizoFileUploadService service;
    private HomeDashboardActivity home;

    @Before
    public void start() throws Exception {
        // Static fields outlive a single test, so each test starts with no files and no gate.
        FILES.clear();
        gate = null;
        server = Jobs.server();
        account = server.account(Jobs.USER);
        // Registering the provider here makes the picked URIs' name and size queries answer from
        // FILES.
        Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
    }

    @After
    public void stop() {
        // Opening the gate lets a reader still blocked in PickedStream.read return before the
        // server is stopped.
        if (gate != null) {
            gate.countDown();
        }
        Jobs.stop(server);
    }

    /** Signs in and opens the dashboard, which binds the upload service (made here as the system would). */
    private void signIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The service is built before the dashboard. The dashboard's bind then receives this
        // instance's binder, and the tests start this same instance.
        service = Robolectric.buildService(CalrizoFileUploadService.class).create().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, CalrizoFileUploadService.class), service.onBind(new Intent()));
        home = Jobs.dashboard();
    }

    /** Opens the upload screen on [folder] as the file browser does, and answers its picker with [names]. */
    private Intent uploadInto(String folderId, String... names) throws Exception {
        FileEntity folder = new FileEntity();
        folder.setId(folderId);
        // Navigates to the upload tab with UploadManagerArgs holding a folder that has only its id
        // set.
        HomeDashboardActivity.navControllerOf(home).navigate(R.id.tab_upload,
                new UploadManagerArgs(6, 2131427502, folder, null).toBundle());
        // Waits for the screen to launch the document picker for a result.
        ShadowActivity.IntentForResult picker = await(() -> Shadows.shadowOf(home).getNextStartedActivityForResult());
        assertNotNull(picker);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        ClipData picked = null;
        // Each name gets a content URI whose stream is a fresh PickedStream over that name's bytes
        // in FILES. The first item creates the ClipData and later items are appended, so with no
        // names the result carries null clip data.
        for (String name : names) {
            Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerInputStreamSupplier(uri, () -> new PickedStream(FILES.get(name)));
            ClipData.Item item = new ClipData.Item(uri);
            if (picked == null) {
                picked = new ClipData(new ClipDescription(null, new String[]{"*/*"}), item);
            } else {
                picked.addItem(item);
            }
        }
        // The result carries a read grant, as a picker's result does.
        Intent result = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        result.setClipData(picked);
        Shadows.shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, result);
        // Robolectric records a started service's intent without running it, so the intent is
        // returned for the test to deliver.
        Intent started = Jobs.startedService("com.calrizo.filetransfer.service.FILE_UPLOAD_SERVICE");
        assertNotNull(started);
        return started;
    }

    /**
     * Returns the first posted notification whose title matches exactly, or null, so that await
     * keeps polling until it is shown.
     */
    private static Notification notification(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return n;
            }
        }
        return null;
    }

    @Test
    public void picksFilesAndUploadsThemIntoTheFolder() throws Exception {
        StandInStore.Node docs = server.addFolder(account, null, "Docs");
        FILES.put("notes.txt", "first notes".getBytes(StandardCharsets.UTF_8));
        FILES.put("photo.jpg", new byte[]{1, 2, 3, 4, 5});
        signIn();

        service.onStartCommand(uploadInto(docs.id, "notes.txt", "photo.jpg"), 0, 1);

        assertNotNull(await(() -> Jobs.stored(server, account, "Docs/photo.jpg")));
        assertArrayEquals("first notes".getBytes(StandardCharsets.UTF_8), Jobs.stored(server, account, "Docs/notes.txt"));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Jobs.stored(server, account, "Docs/photo.jpg"));
        // The summary counts the group's rows that Room holds as complete.
        assertNotNull(await(() -> notification("2 files uploaded")));
        // The dashboard (an UploadServiceActivity) is bound to the service and shows its message.
        assertEquals("Upload complete", await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void aPickedFileThatIsGoneIsPassedOverAndTheOthersUpload() throws Exception {
        StandInStore.Node docs = server.addFolder(account, null, "Docs");
        FILES.put("notes.txt", "first notes".getBytes(StandardCharsets.UTF_8));
        signIn();

        // gone.txt has no entry in FILES, so the provider's query finds no row for it.
        service.onStartCommand(uploadInto(docs.id, "notes.txt", "gone.txt"), 0, 1);

        assertArrayEquals("first notes".getBytes(StandardCharsets.UTF_8), await(() -> Jobs.stored(server, account, "Docs/notes.txt")));
    }

    @Test
    public void theOpenFolderListsTheUploadedFileOnceTheUploadEnds() throws Exception {
        StandInStore.Node docs = server.addFolder(account, null, "Docs");
        FILES.put("notes.txt", "first notes".getBytes(StandardCharsets.UTF_8));
        signIn();
        BriefcaseExplorerScreen root = Jobs.browser(home, "Docs");
        Jobs.row(root, "Docs").performClick();
        // The browser shown after the click differs from root once the Docs folder has opened.
        BriefcaseExplorerScreen folder = await(() -> Jobs.browser(home) != root ? Jobs.browser(home) : null);
        assertNotNull(folder);

        // The screen has started the upload but the service has not yet run it, so the folder can
        // first be seen as empty.
        Intent upload = uploadInto(docs.id, "notes.txt");
        // The reload at the upload's start finds the folder still empty.
        assertNotNull(await(() -> Jobs.texts(folder.requireView()).contains(home.getString(R.string.text_empty_folder))));
        service.onStartCommand(upload, 0, 1);

        assertNotNull(await(() -> Jobs.row(folder, "notes.txt")));
    }

    @Test
    public void aFolderTheServerNoLongerHasFailsTheUpload() throws Exception {
        FILES.put("notes.txt", "first notes".getBytes(StandardCharsets.UTF_8));
        signIn();

        // The server has no folder with this id, so the upload fails and nothing is stored under
        // the root path.
        service.onStartCommand(uploadInto("no-such-folder", "notes.txt"), 0, 1);

        assertNotNull(await(() -> notification("1 file could not be uploaded")));
        assertNull(Jobs.stored(server, account, "notes.txt"));
    }

    /** Signs in and starts the upload of big.bin into Docs, whose reading the picker's provider holds at its gate. */
    private void startBigUpload() throws Exception {
        StandInStore.Node docs = server.addFolder(account, null, "Docs");
        // 200,000 zero bytes, so the gate holds the read at 100,000.
        FILES.put("big.bin", new byte[200_000]);
        gate = new CountDownLatch(1);
        reading = new CountDownLatch(1);
        signIn();
        service.onStartCommand(uploadInto(docs.id, "big.bin"), 0, 1);
        // Fails if the reader does not reach the midpoint within 10 seconds.
        assertTrue(reading.await(10, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test
    public void stopPausesTheUploadAndItResumesAfterReboot() throws Exception {
        startBigUpload();

        // The stop action is delivered as start id 2, after the upload's start id 1.
        service.onStartCommand(new Intent("com.calrizo.filetransfer.service.FILE_UPLOAD_STOP_SERVICE"), 0, 2);
        assertNotNull(await(() -> service.collectJob != null && service.collectJob.isCancelled()));
        // The gate is opened only after the job is cancelled, so the held read resumes inside a
        // cancelled job.
        gate.countDown();
        service.onDestroy();
        // Gives any request still in flight time to reach the server before the check that nothing
        // was stored.
        Thread.sleep(300);
        assertNull(Jobs.stored(server, account, "Docs/big.bin"));

        // A fresh, unbound instance stands for the service after a reboot. The gate is already
        // open, so this time the whole file is read.
        CalrizoFileUploadService afterReboot = Robolectric.buildService(CalrizoFileUploadService.class).create().get();
        afterReboot.onStartCommand(new Intent("com.calrizo.filetransfer.service.FILE_UPLOAD_POST_REBOOT_SERVICE"), 0, 1);
        assertNotNull(await(() -> Jobs.stored(server, account, "Docs/big.bin")));
        assertEquals(200_000, Jobs.stored(server, account, "Docs/big.bin").length);
    }

    @Test
    public void removedMediaAbortsTheUpload() throws Exception {
        startBigUpload();

        // The broadcast makes the app start the abort action; the test captures that intent and
        // delivers it to the running service.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_REMOVED, Uri.parse("file:///storage/sdcard1")));
        Intent abort = Jobs.startedService("com.calrizo.filetransfer.service.FILE_UPLOAD_MEDIA_REMOVED_ABORT_SERVICE");
        assertNotNull(abort);
        service.onStartCommand(abort, 0, 2);

        Notification failed = await(() -> notification("Upload failed"));
        assertNotNull(failed);
        assertEquals("Media removal detected", String.valueOf(failed.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
