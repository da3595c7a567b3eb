package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static com.calrizo.backup.Backups.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.provider.MediaStore;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.backup.notification.BackupNotificationController;
import app.backup7.BackupManager;
import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.standin.StandInServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The backup run's own parts that the other backup tests do not reach: its ongoing notification, a video's folder. */
@RunWith(RobolectricTestRunner.class)
public class BackupEngineRulesTest {

    private StandInServer server;
    private Application app;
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

    /** While a run backs up (held at its photo's reading), its ongoing notification says so. */
    @Test
    public void aRunShowsItsOngoingNotification() throws Exception {
        backupSetUpWithOnePhoto(manager, true);
        DeviceMedia.hold = new CountDownLatch(1);
        run(c -> manager.startBackupRun(true, c));
        assertTrue(reading());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification ongoing = await(() -> Shadows.shadowOf(notifications).getNotification(BackupNotificationController.PROGRESS_NOTIFICATION_ID));
        DeviceMedia.hold.countDown();
        assertEquals(app.getString(R.string.backup_status_in_progress), String.valueOf(ongoing.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }

    /** A video on the device goes to the backup's Videos folder, under the year and month it was taken. */
    @Test
    public void aVideoUploadsToTheVideosFolder() throws Exception {
        backupSetUpWithOnePhoto(manager, true);
        File video = new File(app.getFilesDir(), "waves.mp4");
        Files.write(video.toPath(), "rolling waves".getBytes(StandardCharsets.UTF_8));
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "waves.mp4");
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, 1_700_000_120L);
        row.put(MediaStore.MediaColumns.DATE_TAKEN, 1_700_000_120_000L);
        row.put(MediaStore.MediaColumns.SIZE, video.length());
        row.put(MediaStore.MediaColumns.DATA, video.getPath());
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        run(c -> manager.startBackupRun(true, c));
        WorkInfo done = await(() -> {
            try {
                List<WorkInfo> runs = WorkManager.getInstance(app).getWorkInfosByTag("tag_manual_backup").get();
                return runs.get(0).getState().isFinished() ? runs.get(0) : null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(2, done.getOutputData().getInt("key_backup_uploaded_file_count", -1));
        assertEquals("rolling waves", new String(Jobs.stored(server, server.account(Jobs.USER),
                "Mobile Backup/Pixel/Videos/2023/11/20231114_221520.mp4"), StandardCharsets.UTF_8));
    }
}
