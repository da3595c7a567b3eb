package com.calrizo.backup;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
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

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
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
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the backup tests share: WorkManager, the device's media store, network and photos, the backup set up, the manager's suspending calls. */
public final class Backups {

    private Backups() {
    }

    /** WorkManager's test instance for the app, which the backup's work runs on; gives the app. */
    public static Application workManager() {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        return app;
    }

    /** WorkManager, the permissions the backup asks for and the battery at 80 %, as the status screen's tests start. */
    public static Application statusSetUp() {
        Application app = workManager();
        Shadows.shadowOf(app).grantPermissions(PermissionHelper.getRequiredPermissions());
        Shadows.shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        return app;
    }

    /** With WorkManager and the device's external storage, signs in from the launcher; gives the backup manager. */
    public static BackupManager signIn() throws InterruptedException {
        workManager();
        ShadowEnvironment.addExternalDir("sdcard");
        Jobs.signIn(Jobs.launcher(), Jobs.USER, Jobs.PASSWORD);
        return (BackupManager) KoinJavaComponent.get(BackupObserver.class);
    }

    /** Ends the account's session (the session manager is one for the process: its cached backup settings go with the account) and stops. */
    public static void stop(StandInServer server) {
        Application app = RuntimeEnvironment.getApplication();
        AccountSessionManager.getInstance(app).logout(app);
        Jobs.stop(server);
    }

    /**
     * Picks Mobile Backup in the dashboard's options menu (there once the account's tabs are shown), which opens
     * the backup graph in a NavDestinationContainer, the backup set up before or not; gives the graph's host.
     */
    public static NavHostFragment fromTheMenu(HomeDashboardActivity home, boolean setUp) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // A set-up backup opens on its status screen: the setup's last step stores this (ActionResultCoroutine).
        AccountSessionManager.getInstance(app).getBackupSettings(app).configureBackupComplete = setUp;
        Jobs.await(() -> Shadows.shadowOf(home).getOptionsMenu().findItem(R.id.tab_mobile_backup));
        Shadows.shadowOf(home).clickMenuItem(R.id.tab_mobile_backup);
        Intent opened = Jobs.started(home);
        NavDestinationContainer container = Robolectric.buildActivity(NavDestinationContainer.class, opened).setup().get();
        return Jobs.await(() -> (NavHostFragment) container.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NavHostFragment).findFirst().orElse(null));
    }

    /** The screen of the type that the backup graph's host shows, once its view is up. */
    public static <T extends Fragment> T shown(NavHostFragment host, Class<T> screen) throws InterruptedException {
        return Jobs.await(() -> {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return screen.isInstance(shown) && shown.getView() != null ? screen.cast(shown) : null;
        });
    }

    /** A suspending call, as Java hands it a continuation. */
    public interface Suspending {
        Object call(kotlin.coroutines.Continuation<? super Object> continuation);
    }

    /** Runs the suspending call to its end; gives its result. */
    public static Object run(Suspending call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
    }

    /**
     * The device's media store as Robolectric lets a test have one: a provider under the media
     * authority that keeps the rows inserted through the ContentResolver and opens their files.
     */
    public static final class DeviceMedia extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();
        /** While set, a file's reading waits for it (a slow upload); [reading] counts the reads begun. */
        public static volatile CountDownLatch hold;
        public static final Semaphore reading = new Semaphore(0);

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            values.put(MediaStore.MediaColumns._ID, rows.size() + 1L);
            values.put("collection", uri.toString());
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                if (uri.toString().equals(row.getAsString("collection"))) {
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
            ContentValues row = rows.get((int) ContentUris.parseId(uri) - 1);
            reading.release();
            try {
                if (hold != null) {
                    hold.await(10, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Whether the run comes to begin reading a file of the device media. */
    public static boolean reading() throws InterruptedException {
        return Jobs.await(() -> DeviceMedia.reading.tryAcquire() ? Boolean.TRUE : null) != null;
    }

    /** The device's network: a validated Wi-Fi (unmetered) or mobile data (metered) connection. */
    public static void connect(boolean wifi) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        if (wifi) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** A photo taken on the device: its file, and its row in the media store. */
    public static void takePhoto(String name, String content, long takenMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, takenMillis / 1000);
        row.put(MediaStore.MediaColumns.DATE_TAKEN, takenMillis);
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    /** The backup switch as the status screen's view model turns it (handleConsent). */
    public static void setBackupEnabled(BackupManager manager, boolean enabled, boolean useMobileData) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackupSettings settings = AccountSessionManager.getInstance(app).getBackupSettings(app);
        settings.enabled = enabled;
        settings.useMobileData = useMobileData;
        run(c -> manager.cancelBackupRun(settings, c));
    }

    /** The backup's folder "Mobile Backup" and this device's folder "Pixel" in it, as the create-backup-folder dialog makes them. */
    public static void setUpBackupFolder(BackupManager manager) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountEntity account = (AccountEntity) run(c -> manager.getBackupGateway().getCurrentAccount(c));
        String domain = BrandManager.getInstance(app).strings.default_domain;
        run(c -> manager.initialiseBackupFolder(domain, account.getSubDomain(), account.getAccountId(), "Mobile Backup", "Pixel", c));
        BackupSettings settings = AccountSessionManager.getInstance(app).getBackupSettings(app);
        settings.deviceName = "Pixel";
        settings.save();
    }

    /** A device with media permissions granted and one photo (beach.jpg, "sand and sea"), on Wi-Fi or mobile data. */
    public static void onePhoto(boolean wifi) throws Exception {
        DeviceMedia.reading.drainPermits();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        takePhoto("beach.jpg", "sand and sea", 1_700_000_000_000L);
        connect(wifi);
    }

    /** [onePhoto], its backup on and set up. */
    public static void backupSetUpWithOnePhoto(BackupManager manager, boolean wifi) throws Exception {
        onePhoto(wifi);
        setBackupEnabled(manager, true, false);
        setUpBackupFolder(manager);
    }
}
