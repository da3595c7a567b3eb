package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.backup2.BackupSettings;
import app.backup7.BackupManager;
import app.backup7.BackupObserver;
import app.brand2.BrandManager;
import app.permission.PermissionHelper;
import authenticator.AccountSessionManager;

import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.authentication.domain.entity.AccountEntity;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.dashboard.ui.activity.NavDestinationContainer;
import com.calrizo.standin.StandInServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A run started on the status screen of a set-up backup, with one photo on the device: the
 * abort and mobile-data dialogs while it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRunSummaryTest {

    private StandInServer server;
    private Application app;

    /** The device's media store: a provider under the media authority that keeps the inserted rows and opens their files (while [hold] is set, a read waits for it). */
    public static final class DeviceMedia extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();
        static volatile CountDownLatch hold;
        static volatile boolean read;

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            values.put(MediaStore.MediaColumns._ID, rows.size() + 1L);
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                for (ContentValues row : rows) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            read = true;
            try {
                if (hold != null) {
                    hold.await(10, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            File file = new File(rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.DATA));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        ShadowEnvironment.addExternalDir("sdcard");
        Shadows.shadowOf(app).grantPermissions(PermissionHelper.getRequiredPermissions());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        Shadows.shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        // One photo on the device, on a validated Wi-Fi network.
        DeviceMedia.hold = null;
        DeviceMedia.read = false;
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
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
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void stop() {
        if (DeviceMedia.hold != null) {
            DeviceMedia.hold.countDown();
        }
        AccountSessionManager.getInstance(app).logout(app);
        Jobs.stop(server);
    }

    private static Object run(Function call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
    }

    private interface Function {
        Object call(kotlin.coroutines.Continuation<? super Object> continuation);
    }

    /**
     * Signs in, sets the backup up (its folder "Mobile Backup/Pixel" as the create-backup-folder
     * dialog makes it, the setup done), opens Mobile Backup from the dashboard's menu, turns the
     * backup on on the status screen and starts a run with its run button.
     */
    private MobileBackupScreen runFromTheStatusScreen() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        BackupManager manager = (BackupManager) KoinJavaComponent.get(BackupObserver.class);
        AccountEntity account = (AccountEntity) run(c -> manager.getBackupGateway().getCurrentAccount(c));
        String domain = BrandManager.getInstance(app).strings.default_domain;
        run(c -> manager.initialiseBackupFolder(domain, account.getSubDomain(), account.getAccountId(), "Mobile Backup", "Pixel", c));
        BackupSettings settings = AccountSessionManager.getInstance(app).getBackupSettings(app);
        settings.deviceName = "Pixel";
        settings.configureBackupComplete = true;
        settings.save();

        await(() -> Shadows.shadowOf(home).getOptionsMenu().findItem(R.id.tab_mobile_backup));
        Shadows.shadowOf(home).clickMenuItem(R.id.tab_mobile_backup);
        Intent opened = await(() -> Shadows.shadowOf(home).getNextStartedActivity());
        NavDestinationContainer container = Robolectric.buildActivity(NavDestinationContainer.class, opened).setup().get();
        NavHostFragment host = await(() -> (NavHostFragment) container.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NavHostFragment).findFirst().orElse(null));
        MobileBackupScreen screen = await(() -> {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof MobileBackupScreen && shown.getView() != null
                    && ((MobileBackupScreen) shown).binding.switchSecond.isEnabled() ? (MobileBackupScreen) shown : null;
        });
        screen.binding.switchSecond.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.binding.progressInclude.playButton.performClick();
        return screen;
    }

    private List<WorkInfo> manualRuns() {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag("tag_manual_backup").get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Holds the run at its first file's reading, until the status screen shows it in progress. */
    private MobileBackupScreen heldRun() throws Exception {
        DeviceMedia.hold = new CountDownLatch(1);
        MobileBackupScreen screen = runFromTheStatusScreen();
        String inProgress = app.getString(R.string.backup_status_in_progress);
        assertNotNull(await(() -> DeviceMedia.read && Jobs.texts(screen.getView()).contains(inProgress) ? Boolean.TRUE : null));
        return screen;
    }

    /** Waits for the status screen's confirmation dialog with this title and takes its positive answer. */
    private void confirm(MobileBackupScreen screen, int title) throws InterruptedException {
        assertNotNull(await(() -> {
            Fragment dialog = screen.getChildFragmentManager().findFragmentByTag("MaterialWarningDialog");
            return dialog != null && dialog.isAdded()
                    && app.getString(title).equals(dialog.requireArguments().getString("key_material_dialog_title")) ? dialog : null;
        }));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** While a run is going on, the stop button asks first; confirming stops the run before it uploads anything. */
    @Test
    public void abortDialogStopsTheRunningBackup() throws Exception {
        MobileBackupScreen screen = heldRun();
        screen.binding.progressInclude.stopButton.performClick();
        confirm(screen, R.string.backup_stop_confirmation_title);
        assertNotNull(await(() -> manualRuns().get(0).getState() == WorkInfo.State.CANCELLED ? Boolean.TRUE : null));
        DeviceMedia.hold.countDown();
        assertEquals(null, server.find(server.account(Jobs.USER), "Mobile Backup/Pixel/Photos"));
    }

    /** While a run is going on, turning mobile data on asks first; confirming stores it. */
    @Test
    public void mobileDataDialogWhileTheRunIsGoingOn() throws Exception {
        MobileBackupScreen screen = heldRun();
        screen.binding.switchThird.performClick();
        confirm(screen, R.string.category_notifications);
        assertNotNull(await(() -> AccountSessionManager.getInstance(app).getBackupSettings(app).useMobileData ? Boolean.TRUE : null));
        assertTrue(screen.binding.switchThird.isChecked());
    }
}
