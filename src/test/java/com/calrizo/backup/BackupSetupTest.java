package com.calrizo.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.backup.ui.custom.CreateBackupFolderAction;
import com.calrizo.backup.ui.screens.BackupInProgressSection;
import com.calrizo.backup.ui.screens.MobileBackupConfigureScreen;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import android.app.Activity;
import android.view.View;
import app.backup2.BackupSettings;
import app.permission.PermissionHelper;
import authenticator.AccountSessionManager;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

/** The mobile backup's setup, its backup folder and the periodic cleanup, from the launcher and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BackupSetupTest {

    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        // WorkManager as the program's start sets it up.
        app = RuntimeEnvironment.getApplication();
        // Animations end at their first frame: the main looper's clock stands still while a test idles it.
        ValueAnimator.setDurationScale(0f);
    }

    @After
    public void stop() {
        Backups.stop(server);
    }

    /**
     * Runs the main looper's tasks one at a time until the state is there: a field that shows an
     * error keeps laying itself out under Robolectric, so an idle of the looper would not end.
     */
    private static <T> T untilShown(Supplier<T> state) throws InterruptedException {
        ShadowPausedLooper main = (ShadowPausedLooper) Shadow.extract(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            T value = state.get();
            if (value != null) {
                return value;
            }
            if (main.isIdle()) {
                Thread.sleep(25);
            } else {
                main.runOneTask();
            }
        }
        return null;
    }

    private static List<String> cachedUrls() throws Exception {
        List<String> urls = new ArrayList<>();
        for (Iterator<String> it = ((OkHttpClient) KoinJavaComponent.get(OkHttpClient.class)).cache().urls(); it.hasNext(); ) {
            urls.add(it.next());
        }
        return urls;
    }

    /** The sign-in schedules the 7-day cleanup (CleanupWorker), which runs (WorkManager's test executor) and empties the HTTP cache of fetched files. */
    @Test
    public void signInRunsThePeriodicCleanup() throws Exception {
        Backups.workManager();
        String fetched = server.baseUrl() + "/AjaxHandler.ashx?Command=GetSupportedFileTypes";
        try (Response response = ((OkHttpClient) KoinJavaComponent.get(OkHttpClient.class)).newCall(new Request.Builder().url(fetched).build()).execute()) {
            response.body().string();
        }
        assertEquals(List.of(fetched), cachedUrls());

        Jobs.signIn(Jobs.launcher(), Jobs.USER, Jobs.PASSWORD);

        List<WorkInfo> cleanup = WorkManager.getInstance(app).getWorkInfosForUniqueWork("CleanupWorker").get();
        assertEquals(1, cleanup.size());
        assertNotNull(Jobs.await(() -> {
            try {
                return cachedUrls().contains(fetched) ? null : Boolean.TRUE;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
        assertFalse(cleanup.get(0).getState().isFinished());
    }

    /**
     * The backup folder dialog, opened from the backup tab as the setup screen opens it (request 168):
     * it proposes the device's name (the account's first name and the model's market name), refuses
     * a name with a slash, creates the typed name's folder under the backup root on the server and
     * hands the name back to the setup screen before it.
     */
    @Test
    public void backupFolderDialogNamesAndCreatesTheDeviceFolder() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        NavController nav = HomeDashboardActivity.navControllerOf(home);
        nav.navigate(R.id.tab_mobile_backup);
        Bundle args = new Bundle();
        args.putInt("request_code", 168);
        nav.navigate(R.id.createBackupFolderAction, args);
        CreateBackupFolderAction action = folderDialog(() -> Jobs.shown(home));
        assertNotNull(action);
        assertEquals("Test's Robolectric Device", action.binding.editText.getText().toString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button create = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        action.binding.editText.setText("Ada/phone");
        assertNotNull(untilShown(() -> action.binding.inputLayout.getError()));
        assertFalse(create.isEnabled());

        action.binding.editText.setText("Ada's tablet");
        assertNotNull(untilShown(() -> create.isEnabled() ? Boolean.TRUE : null));
        create.performClick();

        // The setup screen under the dialog takes the name, stores it and goes on to the status screen.
        assertNotNull(untilShown(() -> nav.getCurrentDestination().getId() == R.id.mobileBackupScreen ? Boolean.TRUE : null));
        assertEquals("Ada's tablet", AccountSessionManager.getInstance(app).getBackupSettings(app).deviceName);
        StandInServer.Account account = server.account(Jobs.USER);
        assertTrue(account.root.child(app.getString(R.string.setup_screen_device_name)).child("Ada's tablet").folder);
    }

    /** The backup folder dialog the nav host shows (the screen it gives), once it shows the device's name. */
    private static CreateBackupFolderAction folderDialog(Supplier<Fragment> host) throws InterruptedException {
        return Jobs.await(() -> {
            Fragment shown = host.get();
            return shown instanceof CreateBackupFolderAction && ((CreateBackupFolderAction) shown).binding != null
                    && ((CreateBackupFolderAction) shown).binding.editText.length() > 0 ? (CreateBackupFolderAction) shown : null;
        });
    }

    /** Opens the backup setup screen of the backup tab's graph (no code of the program navigates to it) and clicks its start button. */
    private static MobileBackupConfigureScreen startSetup(HomeDashboardActivity home) throws InterruptedException {
        NavController nav = HomeDashboardActivity.navControllerOf(home);
        nav.navigate(R.id.tab_mobile_backup);
        nav.navigate(R.id.mobileBackupConfigureScreen);
        MobileBackupConfigureScreen setup = Jobs.await(() -> Jobs.shown(home, MobileBackupConfigureScreen.class));
        View start = Jobs.await(() -> setup.getView().findViewById(R.id.setup_start_button));
        start.performClick();
        return setup;
    }

    /**
     * The setup from the dashboard's options menu on a device that optimises the app's battery use:
     * its start button asks for the permissions (granted), then to leave the battery optimisation,
     * the backup folder dialog names the device, and the settings are saved with the backup on and
     * its 12-hour work scheduled; the status screen's view-backup button then opens the device's
     * folder under the backup root that the setup created.
     */
    @Test
    public void setupSchedulesTheBackupAndItsFolderOpensFromTheStatus() throws Exception {
        // The device's shared storage, whose access the status screen reads.
        ShadowEnvironment.addExternalDir("sdcard");
        HomeDashboardActivity home = Jobs.dashboard();
        NavHostFragment host = Backups.fromTheMenu(home, false);
        MobileBackupConfigureScreen setup = Backups.shown(host, MobileBackupConfigureScreen.class);
        View start = Jobs.await(() -> setup.getView().findViewById(R.id.setup_start_button));
        start.performClick();

        ShadowActivity shadow = Shadows.shadowOf(setup.requireActivity());
        ShadowActivity.PermissionsRequest request = Jobs.await(shadow::getLastRequestedPermission);
        Shadows.shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        setup.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        ShadowActivity.IntentForResult asked = Jobs.await(shadow::getNextStartedActivityForResult);
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.intent.getAction());
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, null);

        assertNotNull(folderDialog(() -> host.getChildFragmentManager().getPrimaryNavigationFragment()));
        Button create = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(untilShown(() -> create.isEnabled() ? Boolean.TRUE : null));
        create.performClick();

        MobileBackupScreen status = untilShown(() -> {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof MobileBackupScreen && shown.getView() != null ? (MobileBackupScreen) shown : null;
        });
        assertNotNull(status);
        BackupSettings saved = AccountSessionManager.getInstance(app).getBackupSettings(app);
        assertTrue(saved.enabled && saved.configureBackupComplete);
        assertEquals("Test's Robolectric Device", saved.deviceName);
        assertNotNull(Jobs.await(() -> status.binding.switchSecond.isChecked() ? Boolean.TRUE : null));
        List<WorkInfo> auto = WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup_bg_task").get();
        assertEquals(1, auto.size());
        assertTrue(auto.get(0).getTags().contains("tag_auto_backup"));

        BackupInProgressSection section = (BackupInProgressSection) status.getChildFragmentManager().findFragmentById(R.id.switch_third);
        assertNotNull(Jobs.await(() -> saved.deviceName.equals(status.binding.progressInclude.titleView.getText().toString()) ? Boolean.TRUE : null));
        section.binding.buttonAction.performClick();
        NavController nav = host.getNavController();
        assertNotNull(Jobs.await(() -> nav.getCurrentDestination().getId() == R.id.backupFileExplorerScreen ? Boolean.TRUE : null));
        FileEntity folder = nav.getCurrentBackStackEntry().getArguments().getParcelable("key_root_file");
        assertEquals(saved.deviceName, folder.getName());
        StandInServer.Account account = server.account(Jobs.USER);
        assertEquals(1, account.root.children.size());
        assertTrue(account.root.child(app.getString(2132083114)).child(saved.deviceName).folder);
    }

    /**
     * A refused permission (not to be asked again): the setup shows its step that sends the user to
     * the app's settings, and that step's button opens them.
     */
    @Test
    public void refusedPermissionLeadsToTheAppSettings() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        MobileBackupConfigureScreen setup = startSetup(home);

        ShadowActivity shadow = Shadows.shadowOf(home);
        ShadowActivity.PermissionsRequest request = Jobs.await(shadow::getLastRequestedPermission);
        int[] refused = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);

        View openSettings = Jobs.await(() -> setup.getView().findViewById(R.id.activity_button_configure));
        openSettings.performClick();
        ShadowActivity.IntentForResult settings = Jobs.await(shadow::getNextStartedActivityForResult);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(app.getPackageName(), settings.intent.getData().getSchemeSpecificPart());
        assertFalse(AccountSessionManager.getInstance(app).getBackupSettings(app).configureBackupComplete);
    }
}
