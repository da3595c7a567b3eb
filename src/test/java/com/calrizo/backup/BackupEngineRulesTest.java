package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static com.calrizo.backup.Backups.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import app.backup.notification.BackupNotificationController;
import app.backup7.BackupManager;
import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.standin.StandInServer;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The backup run's own parts that the other backup tests do not reach: its ongoing notification. */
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
}
