package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static com.calrizo.backup.Backups.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.backup7.BackupManager;
import com.calrizo.Jobs;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The backup run's rules: what a failed upload does, and a run whose sign-in has ended. */
@RunWith(RobolectricTestRunner.class)
public class BackupRulesTest {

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

    /** The manual run's work once it has finished, or null. */
    private WorkInfo finishedManualRun() {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag("tag_manual_backup").get();
            return infos.size() == 1 && infos.get(0).getState().isFinished() ? infos.get(0) : null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void aFailedUploadIsRetriedUntilItLands() throws Exception {
        backupSetUpWithOnePhoto(manager, true);
        // A file named "Photos" in the device's folder stands where the upload's path needs a folder.
        StandInStore.Account ada = server.account("ada@example.com");
        StandInStore.Node device = server.find(ada, "Mobile Backup/Pixel");
        StandInStore.Node blocker = server.addFile(ada, device, "Photos", new byte[]{1});
        CountDownLatch firstTry = new CountDownLatch(1);
        CountDownLatch retry = new CountDownLatch(1);
        DeviceMedia.hold = firstTry;
        run(c -> manager.startBackupRun(true, c));
        assertTrue(reading());
        DeviceMedia.hold = retry;
        firstTry.countDown();

        // The server refuses the upload; the run opens the photo again for another try.
        assertTrue(reading());
        synchronized (server) {
            device.children.remove(blocker);
        }
        DeviceMedia.hold = null;
        retry.countDown();
        WorkInfo done = await(this::finishedManualRun);
        assertEquals(WorkInfo.State.SUCCEEDED, done.getState());
        assertEquals(1, done.getOutputData().getInt("key_backup_uploaded_file_count", -1));
        // The retry keeps the photo's name, which its own row in backup.db holds since the first try.
        assertEquals("sand and sea", new String(Jobs.stored(server, ada, "Mobile Backup/Pixel/Photos/2023/11/20231114_221320.jpg"),
                StandardCharsets.UTF_8));
    }

    @Test
    public void aRunWhoseSignInHasEndedFailsAndUploadsNothing() throws Exception {
        backupSetUpWithOnePhoto(manager, true);
        StandInStore.Account ada = server.account("ada@example.com");
        server.revokeSignIns(ada);
        run(c -> manager.startBackupRun(true, c));
        WorkInfo done = await(this::finishedManualRun);
        // The account's tokens cannot be renewed: the run ends with its failure code and uploads nothing.
        assertEquals(10, done.getOutputData().getInt("key_backup_error_code", -1));
        assertEquals(null, server.find(ada, "Mobile Backup/Pixel/Photos"));
    }
}
