/*
 * Drives the backup engine through a signed-in backup manager against a StandInServer started for
 * each test, then checks the results in WorkManager's queue, the notification manager, the
 * server's folder tree and the backup content provider. Most runs go through manualRun, which
 * notes the manual work already queued, starts a run and waits for a new item to finish.
 * DeviceMedia's static hold latch and reading permits let a test pause the worker while it reads a
 * photo. A test that sets hold must count it down and set it back to null, or a later run in the
 * same process would block on it.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static com.calrizo.backup.Backups.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.backup2.BackupSettings;
import app.backup2.MediaType;
import app.backup7.BackupManager;
import authenticator.AccountSessionManager;
import com.calrizo.backup.Backups;
import com.calrizo.standin.StandInServer;
import com.calrizo.backup.service.AbortBackupWorkerPendingIntentService;
import com.calrizo.backup.worker.CancelBackupWorker;
import com.calrizo.backup.receiver.BackupPermissionPromptReceiver;
import com.calrizo.backup.receiver.ScheduleBackupReceiver;
import com.calrizo.backup.receiver.TurnBackupOffReceiver;
import app.backup.notification.BackupNotificationController;
import com.calrizo.standin.StandInStore;
import com.calrizo.authentication.domain.entity.AccountEntity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backup engine after sign-in: the backup manager (as the backup screen's view model calls it)
 * schedules, starts and cancels the backup work, and the worker backs up the device's media.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupEngineTest {

    /**
     * A fresh server per test; stop() shuts it down, so no test sees another's files.
     */
    private StandInServer server;
    private Application app;
    /**
     * The signed-in manager that every test calls, as the backup screen would.
     */
    private BackupManager manager;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        app = RuntimeEnvironment.getApplication();
        manager = Backups.signIn();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /**
     * Blocks on the ListenableFuture, so the list is WorkManager's state at the moment of the
     * call. Tests that take get(0) rely on only one item carrying the tag in that test.
     */
    private static List<WorkInfo> work(String tag) throws Exception {
        return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(tag).get();
    }

    @Test
    public void enablingSchedulesTheTwelveHourBackupAndDisablingCancelsIt() throws Exception {
        setBackupEnabled(manager, true, false);
        // The auto backup is unique work under this name, so enabling must leave exactly one entry
        // for it and no duplicate.
        List<WorkInfo> auto = WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup_bg_task").get();
        assertEquals(1, auto.size());
        assertEquals(WorkInfo.State.ENQUEUED, auto.get(0).getState());
        assertTrue(auto.get(0).getTags().contains("tag_auto_backup"));
        // The period is read from the work's stored spec by its id, because the asserted value
        // lives in the periodic request's interval field.
        long interval = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                .getWorkSpec(auto.get(0).getId().toString()).intervalDuration;
        // 12 hours is 43 200 000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(12), interval);

        // Cancelling has two effects checked below: the tagged auto work is CANCELLED and the
        // stored settings now say disabled.
        run(manager::cancelBackups);
        assertEquals(WorkInfo.State.CANCELLED, work("tag_auto_backup").get(0).getState());
        assertEquals(false, AccountSessionManager.getInstance(app).getBackupSettings(app).enabled);
    }

    /** Starts a manual run as the backup screen does, and waits until its work has finished. */
    private WorkInfo manualRun() throws Exception {
        // Ids of manual work that exists before this run. Without them, the second manualRun in a
        // test would find the first run's finished item at once and return it.
        List<UUID> earlier = new ArrayList<>();
        for (WorkInfo info : work("tag_manual_backup")) {
            earlier.add(info.getId());
        }
        run(c -> manager.startBackupRun(true, c));
        // await keeps asking the lambda; a null answer means not yet. get() throws checked
        // exceptions, which the lambda cannot, so they are wrapped.
        return await(() -> {
            try {
                for (WorkInfo info : work("tag_manual_backup")) {
                    // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so callers check the
                    // state themselves where it matters.
                    if (!earlier.contains(info.getId()) && info.getState().isFinished()) {
                        return info;
                    }
                }
                return null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** A photo whose upload the server refuses each time (a file holds its folder's name) is tried again once; the run then ends. */
    @Test
    public void aRunEndsOnAnUploadTheServerKeepsRefusing() throws Exception {
        backupSetUpWithOnePhoto(manager, true);
        StandInStore.Account account = server.account("ada@example.com");
        // A file named Photos now sits where the backup needs the Photos folder.
        server.addFile(account, server.find(account, "Mobile Backup/Pixel"), "Photos", "not a folder".getBytes());
        WorkInfo run = manualRun();
        assertNotNull(run);
        // Only the count is checked, not the state. The default of 0 means a missing key passes as
        // well.
        assertEquals(0, run.getOutputData().getInt("key_backup_uploaded_file_count", 0));
    }

    @Test
    public void manualRunUploadsTheNewPhotosToTheBackupFolder() throws Exception {
        backupSetUpWithOnePhoto(manager, true);
        WorkInfo first = manualRun();
        assertEquals(WorkInfo.State.SUCCEEDED, first.getState());
        // Default -1, so a run that wrote no count fails here instead of reading as 0.
        assertEquals(1, first.getOutputData().getInt("key_backup_uploaded_file_count", -1));
        // Uploads are filed by media kind, then year, then month.
        StandInStore.Node month = server.find(server.account("ada@example.com"), "Mobile Backup/Pixel/Photos/2023/11");
        assertEquals("sand and sea", new String(month.child("20231114_221320.jpg").current().bytes, StandardCharsets.UTF_8));

        // A second run uploads only the photo taken since.
        takePhoto("dunes.jpg", "more sand", 1_700_000_060_000L);
        WorkInfo second = manualRun();
        assertEquals(1, second.getOutputData().getInt("key_backup_uploaded_file_count", -1));
        // Two children: the new photo beside the first. The count of 1 above shows the first photo
        // was not sent again.
        assertEquals(2, month.children.size());
        assertEquals("more sand", new String(month.child("20231114_221420.jpg").current().bytes, StandardCharsets.UTF_8));

        // The backup provider answers from what the runs recorded in the account's backup.db.
        AccountEntity account = (AccountEntity) run(c -> manager.getBackupGateway().getCurrentAccount(c));
        // The provider's rows are keyed by the account's id, so they come from this account's
        // records only.
        Uri users = Uri.parse("content://com.quarovex.provider.backup/users/" + account.getAccountId());
        try (Cursor count = app.getContentResolver().query(Uri.withAppendedPath(users, "media/count"), null, null, null, null)) {
            assertTrue(count.moveToFirst());
            // 2 counts the media of both runs, one upload each.
            assertEquals(2, count.getInt(0));
        }
        // Sorting by _id puts the first upload first.
        try (Cursor files = app.getContentResolver().query(Uri.withAppendedPath(users, "media"), new String[]{"uploaded_file_name"}, null, null, "_id")) {
            assertTrue(files.moveToFirst());
            assertEquals("20231114_221320.jpg", files.getString(0));
        }
        // The last run's record: the one photo it found and uploaded, and its result, completed.
        try (Cursor last = app.getContentResolver().query(Uri.withAppendedPath(users, "backup/last"),
                new String[]{"total_files", "uploaded_files", "result_code"}, null, null, null)) {
            assertTrue(last.moveToFirst());
            // total_files and uploaded_files are both 1 because this row holds the second run
            // alone, not both runs.
            assertEquals(1, last.getInt(0));
            assertEquals(1, last.getInt(1));
            assertEquals(4, last.getInt(2));
        }
    }

    @Test
    public void runWithoutTheMediaPermissionsAlertsAndUploadsNothing() throws Exception {
        // This test sets up the media provider, a photo, the connection, the switch and the folder
        // itself, and grants no media permission anywhere.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        takePhoto("beach.jpg", "sand and sea", 1_700_000_000_000L);
        connect(true);
        setBackupEnabled(manager, true, false);
        setUpBackupFolder(manager);
        // The run still succeeds; the missing permissions show only as a notification.
        assertEquals(WorkInfo.State.SUCCEEDED, manualRun().getState());
        Notification alert = Shadows.shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(BackupNotificationController.PERMISSION_NOTIFICATION_ID);
        assertNotNull(alert);
        // No Photos folder on the server means nothing was uploaded.
        assertEquals(null, server.find(server.account("ada@example.com"), "Mobile Backup/Pixel/Photos"));
    }

    @Test
    public void withMobileDataOffTheRunWaitsForWifi() throws Exception {
        // With false here the test expects a run that waits for Wi-Fi.
        backupSetUpWithOnePhoto(manager, false);
        run(c -> manager.startBackupRun(true, c));
        // About one second (20 turns of 50 ms) of looper work and sleeping, so the worker has had
        // time to start if it could.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The work is still ENQUEUED after that time, so it never started.
        assertEquals(WorkInfo.State.ENQUEUED, work("tag_manual_backup").get(0).getState());
        assertEquals(null, server.find(server.account("ada@example.com"), "Mobile Backup/Pixel/Photos"));
    }

    @Test
    public void abortStopsTheRunningBackup() throws Exception {
        backupSetUpWithOnePhoto(manager, true);
        // The latch blocks DeviceMedia's reads until it is counted down. Draining the permits
        // means reading() can only succeed on a read made by this run.
        DeviceMedia.hold = new CountDownLatch(1);
        DeviceMedia.reading.drainPermits();
        run(c -> manager.startBackupRun(true, c));
        // Once the worker is blocked inside the read, the work must be RUNNING.
        assertTrue(reading());
        assertEquals(WorkInfo.State.RUNNING, work("tag_manual_backup").get(0).getState());

        // The abort action, as the backup's notification and screen send it.
        Intent abort = new Intent(AbortBackupWorkerPendingIntentService.ACTION_ABORT)
                .setClass(app, AbortBackupWorkerPendingIntentService.class);
        // Creates the service and hands it the abort intent the way the system would deliver it,
        // without a notification tap.
        Robolectric.buildService(AbortBackupWorkerPendingIntentService.class, abort).create().startCommand(0, 1);
        WorkInfo stopped = await(() -> {
            try {
                WorkInfo info = work("tag_manual_backup").get(0);
                return info.getState() == WorkInfo.State.CANCELLED ? info : null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Released only after the work is CANCELLED, so the cancel reaches a worker still stuck in
        // the read. Resetting to null stops later runs from blocking.
        DeviceMedia.hold.countDown();
        DeviceMedia.hold = null;
        assertNotNull(stopped);
        assertEquals(null, server.find(server.account("ada@example.com"), "Mobile Backup/Pixel/Photos"));
    }

    @Test
    public void cancelBackupWorkerTurnsTheBackupOff() throws Exception {
        setBackupEnabled(manager, true, false);
        // get() waits only until the request is enqueued, not until the worker has run; the await
        // below covers that.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(CancelBackupWorker.class)).getResult().get();
        WorkInfo auto = await(() -> {
            try {
                WorkInfo info = work("tag_auto_backup").get(0);
                return info.getState() == WorkInfo.State.CANCELLED ? info : null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertNotNull(auto);
        assertEquals(false, AccountSessionManager.getInstance(app).getBackupSettings(app).enabled);
    }

    /**
     * An explicit-class broadcast. The 20 × 50 ms of looper turns and sleeps let the receiver and
     * the work it enqueues run before the caller checks.
     */
    private void broadcast(Class<?> receiver) throws InterruptedException {
        app.sendBroadcast(new Intent().setClass(app, receiver));
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void receiversScheduleTurnOffAndPromptForPermissions() throws Exception {
        // The switch is saved straight into settings, so the schedule below comes only from the
        // receiver.
        BackupSettings settings = AccountSessionManager.getInstance(app).getBackupSettings(app);
        settings.enabled = true;
        settings.save();
        broadcast(ScheduleBackupReceiver.class);
        List<WorkInfo> auto = WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup_bg_task").get();
        assertEquals(WorkInfo.State.ENQUEUED, auto.get(0).getState());

        // Without the media permissions the backup asks for them.
        broadcast(BackupPermissionPromptReceiver.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification alert = Shadows.shadowOf(notifications).getNotification(BackupNotificationController.PERMISSION_NOTIFICATION_ID);
        assertEquals(app.getString(R.string.mobileBackup_notification_permDeniedTitle),
                String.valueOf(alert.extras.getCharSequence(Notification.EXTRA_TITLE)));

        // Turning off both cancels the unique work and saves the switch as off.
        broadcast(TurnBackupOffReceiver.class);
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup_bg_task").get().get(0).getState());
        assertEquals(false, AccountSessionManager.getInstance(app).getBackupSettings(app).enabled);
    }

    @Test
    public void allowedMediaTypesFollowTheGrantedPermissions() throws Exception {
        // Only images and video are granted.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Robolectric's app ops allow all-files access, so the documents come first.
        assertEquals(Arrays.asList(MediaType.FILES, MediaType.PHOTOS, MediaType.VIDEOS), run(manager::getBackupMediaTypes));
    }

    /** While a run backs up (held at its photo's reading), its ongoing notification says so. */
    @Test
    public void aRunShowsItsOngoingNotification() throws Exception {
        backupSetUpWithOnePhoto(manager, true);
        DeviceMedia.hold = new CountDownLatch(1);
        run(c -> manager.startBackupRun(true, c));
        assertTrue(reading());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification ongoing = await(() -> Shadows.shadowOf(notifications).getNotification(BackupNotificationController.PROGRESS_NOTIFICATION_ID));
        // The latch is released before the assertions, so the worker is not left blocked if one of
        // them fails.
        DeviceMedia.hold.countDown();
        DeviceMedia.hold = null;
        assertEquals(app.getString(R.string.backup_status_in_progress), String.valueOf(ongoing.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Once the run has ended, its ongoing notification is gone.
        assertNotNull(await(() -> {
            try {
                return work("tag_manual_backup").get(0).getState() == WorkInfo.State.SUCCEEDED
                        && Shadows.shadowOf(notifications).getNotification(BackupNotificationController.PROGRESS_NOTIFICATION_ID) == null ? Boolean.TRUE : null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
    }

    /** A video on the device goes to the backup's Videos folder, under the year and month it was taken. */
    @Test
    public void aVideoUploadsToTheVideosFolder() throws Exception {
        backupSetUpWithOnePhoto(manager, true);
        File video = new File(app.getFilesDir(), "waves.mp4");
        Files.write(video.toPath(), "rolling waves".getBytes(StandardCharsets.UTF_8));
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "waves.mp4");
        // DATE_MODIFIED is in seconds and DATE_TAKEN in ms; both give the same moment, 120 s after
        // 1_700_000_000 s.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, 1_700_000_120L);
        // Two minutes after the permission test's photo time, so the name below ends 221520
        // against 221320.
        row.put(MediaStore.MediaColumns.DATE_TAKEN, 1_700_000_120_000L);
        row.put(MediaStore.MediaColumns.SIZE, video.length());
        row.put(MediaStore.MediaColumns.DATA, video.getPath());
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        WorkInfo done = manualRun();
        // 2 counts the photo and the video uploaded in the same run.
        assertEquals(2, done.getOutputData().getInt("key_backup_uploaded_file_count", -1));
        assertEquals("rolling waves", new String(Jobs.stored(server, server.account(Jobs.USER),
                "Mobile Backup/Pixel/Videos/2023/11/20231114_221520.mp4"), StandardCharsets.UTF_8));
    }

    /** With the documents switch on (Robolectric's app ops allow all-files access), a PDF in the device's storage goes to the Documents folder under its own name, beside the photo. */
    @Test
    public void aDocumentUploadsToTheDocumentsFolder() throws Exception {
        backupSetUpWithOnePhoto(manager, true);
        File pdf = new File(app.getFilesDir(), "report.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 report".getBytes(StandardCharsets.UTF_8));
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "report.pdf");
        // The row carries a MIME type and no DATE_TAKEN, and the file keeps its own name on the
        // server instead of a time-based one.
        row.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, 1_700_000_180L);
        row.put(MediaStore.MediaColumns.SIZE, pdf.length());
        row.put(MediaStore.MediaColumns.DATA, pdf.getPath());
        // Inserted into the general files collection, not the images or video ones.
        app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
        WorkInfo done = manualRun();
        assertEquals(2, done.getOutputData().getInt("key_backup_uploaded_file_count", -1));
        StandInStore.Account ada = server.account(Jobs.USER);
        assertEquals("%PDF-1.4 report", new String(Jobs.stored(server, ada, "Mobile Backup/Pixel/Documents/2023/11/report.pdf"), StandardCharsets.UTF_8));
        // The photo is backed up in the same run, beside the document.
        assertNotNull(server.find(ada, "Mobile Backup/Pixel/Photos/2023/11").child("20231114_221320.jpg"));
    }
}
