package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.backup2.BackupSettings;
import app.backup2.MediaType;
import app.backup4.BackupPreferences;
import app.backup7.BackupManager;
import app.backup7.BackupObserver;
import authenticator.AccountSessionManager;
import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.standin.StandInServer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backup engine after sign-in: the backup manager (as the backup screen's view model calls it)
 * schedules, starts and cancels the backup work, and the worker backs up the device's media.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupEngineTest {

    private StandInServer server;
    private Application app;
    private BackupManager manager;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        server.addAccount("ada@example.com", "correct horse");
        System.setProperty("calrizo.server", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        ShadowEnvironment.addExternalDir("sdcard");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, LoginAuthenticatorActivity.class);
        Activity login = Robolectric.buildActivity(LoginAuthenticatorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.edit_username)).setText("ada@example.com");
        ((EditText) login.findViewById(R.id.edit_password)).setText("correct horse");
        login.findViewById(R.id.btn_login).performClick();
        assertNotNull(await(() -> Shadows.shadowOf(login).getNextStartedActivity()));
        manager = (BackupManager) KoinJavaComponent.get(BackupObserver.class);
    }

    @After
    public void stop() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T await(Supplier<T> state) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            T value = state.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private interface Suspending {
        Object call(kotlin.coroutines.Continuation<? super Object> continuation);
    }

    private static Object run(Suspending call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
    }

    private static List<WorkInfo> work(String tag) throws Exception {
        return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(tag).get();
    }

    /** The backup switch as the status screen's view model turns it (handleConsent). */
    private void setBackupEnabled(boolean enabled, boolean useMobileData) throws Exception {
        BackupSettings settings = AccountSessionManager.getInstance(app).getBackupSettings(app);
        settings.enabled = enabled;
        settings.useMobileData = useMobileData;
        run(c -> manager.cancelBackupRun(settings, c));
    }

    @Test
    public void enablingSchedulesTheTwelveHourBackupAndDisablingCancelsIt() throws Exception {
        setBackupEnabled(true, false);
        List<WorkInfo> auto = WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup_bg_task").get();
        assertEquals(1, auto.size());
        assertEquals(WorkInfo.State.ENQUEUED, auto.get(0).getState());
        assertTrue(auto.get(0).getTags().contains("tag_auto_backup"));
        assertEquals(auto.get(0).getId(), ((BackupPreferences) KoinJavaComponent.get(BackupPreferences.class)).getAutoBackupWorkRequestId());
        long interval = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                .getWorkSpec(auto.get(0).getId().toString()).intervalDuration;
        assertEquals(TimeUnit.HOURS.toMillis(12), interval);

        run(manager::cancelBackups);
        assertEquals(WorkInfo.State.CANCELLED, work("tag_auto_backup").get(0).getState());
        assertEquals(false, AccountSessionManager.getInstance(app).getBackupSettings(app).enabled);
    }

    @Test
    public void allowedMediaTypesFollowTheGrantedPermissions() throws Exception {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Robolectric's app ops allow all-files access, so the documents come first.
        assertEquals(Arrays.asList(MediaType.FILES, MediaType.PHOTOS, MediaType.VIDEOS), run(manager::getBackupMediaTypes));
    }
}
