package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.provider.MediaStore;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.backup.run.BackupRunState;
import app.backup.run.RunSuccess;
import app.backup2.BackupSettings;
import app.backup7.BackupManager;
import app.backup7.BackupObserver;
import app.brand2.BrandManager;
import authenticator.AccountSessionManager;
import com.calrizo.BackupEngineTest;
import com.calrizo.Jobs;
import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The backup run's rules: what a failed upload does, and the run's record the status screen follows. */
@RunWith(RobolectricTestRunner.class)
public class BackupRulesTest {

    private StandInServer server;
    private Application app;
    private BackupManager manager;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        ShadowEnvironment.addExternalDir("sdcard");
        Jobs.signIn(Jobs.launcher(), Jobs.USER, Jobs.PASSWORD);
        manager = (BackupManager) KoinJavaComponent.get(BackupObserver.class);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    private interface Suspending {
        Object call(kotlin.coroutines.Continuation<? super Object> continuation);
    }

    private static Object run(Suspending call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
    }

    /**
     * A device on Wi-Fi with the media permissions and one photo, its backup on and its folder
     * "Mobile Backup/Pixel" made as the create-backup-folder dialog makes it.
     */
    private void backupSetUpWithOnePhoto() throws Exception {
        Robolectric.setupContentProvider(BackupEngineTest.DeviceMedia.class, MediaStore.AUTHORITY);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        File photo = new File(app.getFilesDir(), "beach.jpg");
        Files.write(photo.toPath(), "sand and sea".getBytes(StandardCharsets.UTF_8));
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "beach.jpg");
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, 1_700_000_000L);
        row.put(MediaStore.MediaColumns.DATE_TAKEN, 1_700_000_000_000L);
        row.put(MediaStore.MediaColumns.SIZE, photo.length());
        row.put(MediaStore.MediaColumns.DATA, photo.getPath());
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        AccountEntity account = (AccountEntity) run(c -> manager.getBackupGateway().getCurrentAccount(c));
        String domain = BrandManager.getInstance(app).strings.default_domain;
        run(c -> manager.initialiseBackupFolder(domain, account.getSubDomain(), account.getAccountId(), "Mobile Backup", "Pixel", c));
        BackupSettings settings = AccountSessionManager.getInstance(app).getBackupSettings(app);
        settings.enabled = true;
        settings.deviceName = "Pixel";
        run(c -> manager.cancelBackupRun(settings, c));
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

    /** The engine test's device media holds each file's reading while its latch [hold] is set (its fields are package-private). */
    private static void holdReading(CountDownLatch latch) throws Exception {
        java.lang.reflect.Field hold = BackupEngineTest.DeviceMedia.class.getDeclaredField("hold");
        hold.setAccessible(true);
        hold.set(null, latch);
    }

    /** Waits until the run begins reading a file of the device media. */
    private static boolean awaitReading() throws Exception {
        java.lang.reflect.Field field = BackupEngineTest.DeviceMedia.class.getDeclaredField("reading");
        field.setAccessible(true);
        java.util.concurrent.Semaphore reading = (java.util.concurrent.Semaphore) field.get(null);
        return await(() -> reading.tryAcquire() ? Boolean.TRUE : null) != null;
    }

    @Test
    public void aFailedUploadIsRetriedAndTheRunIsRecorded() throws Exception {
        backupSetUpWithOnePhoto();
        // A file named "Photos" in the device's folder stands where the upload's path needs a folder.
        StandInStore.Account ada = server.account("ada@example.com");
        StandInStore.Node device = server.find(ada, "Mobile Backup/Pixel");
        StandInStore.Node blocker = server.addFile(ada, device, "Photos", new byte[]{1});
        CountDownLatch firstTry = new CountDownLatch(1);
        CountDownLatch retry = new CountDownLatch(1);
        holdReading(firstTry);
        run(c -> manager.startBackupRun(true, c));
        assertTrue(awaitReading());
        holdReading(retry);
        firstTry.countDown();

        // The server refuses the upload; the run opens the photo again for another try.
        assertTrue(awaitReading());
        synchronized (server) {
            device.children.remove(blocker);
        }
        holdReading(null);
        retry.countDown();
        WorkInfo done = await(this::finishedManualRun);
        assertEquals(WorkInfo.State.SUCCEEDED, done.getState());
        assertEquals(1, done.getOutputData().getInt("key_backup_uploaded_file_count", -1));
        // The retry takes the next free name: the photo's own row in backup.db already holds the first.
        assertEquals("sand and sea", new String(Jobs.stored(server, ada, "Mobile Backup/Pixel/Photos/2023/11/20231114_221320(1).jpg"),
                StandardCharsets.UTF_8));

        // The run was recorded: the status screen follows the recorded run's work and sees it done.
        Flow<?> runs = (Flow<?>) run(c -> manager.startBackupRun(false, c));
        // The flow follows the work's LiveData on the main looper, so it is collected off it.
        Deferred<Object> first = BuildersKt.async(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.first(runs, c));
        BackupRunState state = (BackupRunState) await(() -> first.isCompleted() ? first.getCompleted() : null);
        assertTrue(state instanceof RunSuccess);
        assertEquals(done.getId(), state.getLastBackupRun().getWorkId());
    }

    @Test
    public void aRunWhoseSignInHasEndedFailsAndUploadsNothing() throws Exception {
        backupSetUpWithOnePhoto();
        StandInStore.Account ada = server.account("ada@example.com");
        server.revokeSignIns(ada);
        run(c -> manager.startBackupRun(true, c));
        WorkInfo done = await(this::finishedManualRun);
        // The account's tokens cannot be renewed: the run ends with its failure code and uploads nothing.
        assertEquals(10, done.getOutputData().getInt("key_backup_error_code", -1));
        assertEquals(null, server.find(ada, "Mobile Backup/Pixel/Photos"));
    }
}
