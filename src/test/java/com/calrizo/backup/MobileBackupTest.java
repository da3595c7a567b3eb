package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.calrizo.Jobs;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.objects.File;
import app.backup2.BackupSettings;
import app.permission.PermissionHelper;
import authenticator.AccountSessionManager;
import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.work.WorkManager;

import com.calrizo.R;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The mobile backup screens, from the launcher and sign-in through the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class MobileBackupTest {

    private StandInServer server;
    private Activity login;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        ShadowEnvironment.addExternalDir("sdcard");
        login = Jobs.launcher();
    }

    @After
    public void stop() {
        Backups.stop(server);
    }

    /**
     * Signs in, opens the dashboard and picks Mobile Backup in its options menu, which opens the
     * backup graph in a NavDestinationContainer.
     */
    private MobileBackupScreen openBackupScreen() throws Exception {
        Intent next = Jobs.signIn(login, Jobs.USER, Jobs.PASSWORD);
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class, next).setup().get();
        return Backups.shown(Backups.fromTheMenu(home, true), MobileBackupScreen.class);
    }

    private BackupSettings storedSettings() {
        return AccountSessionManager.getInstance(login).getBackupSettings(login);
    }

    /** Signs in with the device's storage permissions granted and opens the backup screen once its status shows. */
    private MobileBackupScreen openWithPermissions() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.getRequiredPermissions());
        MobileBackupScreen screen = openBackupScreen();
        assertNotNull(screen);
        TextView status = screen.getView().findViewById(R.id.progress_view_icon);
        assertNotNull(await(() -> screen.binding.switchSecond.isEnabled() && status.length() > 0 ? Boolean.TRUE : null));
        return screen;
    }

    /** The backup switch turns the backup on and off: the settings are stored, the status text and the mobile-data switch follow it. */
    @Test
    public void backupSwitchAndMobileDataSwitch() throws Exception {
        MobileBackupScreen screen = openWithPermissions();
        TextView status = screen.getView().findViewById(R.id.progress_view_icon);
        MaterialSwitch backup = screen.binding.switchSecond;
        MaterialSwitch mobileData = screen.binding.switchThird;
        assertEquals("Backup is off", status.getText().toString());
        assertFalse(backup.isChecked());
        assertFalse(mobileData.isEnabled());

        backup.performClick();
        assertNotNull(await(() -> mobileData.isEnabled() && backup.isChecked() ? Boolean.TRUE : null));
        assertTrue(storedSettings().enabled);
        // The status text follows from its own collector, not with the switches.
        assertNotNull(await(() -> "Backup is off".equals(status.getText().toString()) ? null : Boolean.TRUE));

        mobileData.performClick();
        // The switches show the stored settings again before the next click, as a user would see them.
        assertNotNull(await(() -> storedSettings().useMobileData && mobileData.isChecked() && backup.isChecked() ? Boolean.TRUE : null));

        // The switches take a click only 500 ms after their last one (setOnSafeClickListener).
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        backup.performClick();
        assertNotNull("backup " + backup.isChecked() + ", mobile data " + mobileData.isEnabled() + ", stored " + storedSettings().enabled,
                await(() -> !mobileData.isEnabled() && !backup.isChecked() ? Boolean.TRUE : null));
        assertFalse(storedSettings().enabled);
        assertNotNull(await(() -> "Backup is off".equals(status.getText().toString()) ? Boolean.TRUE : null));
    }

    private static String shownDialogTitle(MobileBackupScreen screen) throws InterruptedException {
        return await(() -> {
            Fragment dialog = screen.getChildFragmentManager().findFragmentByTag("MaterialWarningDialog");
            return dialog != null && dialog.isAdded() ? dialog.requireArguments().getString("key_material_dialog_title") : null;
        });
    }

    /**
     * The run button: on a low battery it warns and starts nothing; otherwise it starts a manual
     * backup run. The stop button asks before it stops the run.
     */
    @Test
    public void runButtonStartsABackupAndStopAsksFirst() throws Exception {
        Activity app = login;
        MobileBackupScreen screen = openWithPermissions();
        screen.binding.switchSecond.performClick();
        assertNotNull(await(() -> storedSettings().enabled ? Boolean.TRUE : null));
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);

        Shadows.shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 5);
        screen.binding.progressInclude.playButton.performClick();
        assertEquals(app.getString(R.string.battery_low_warning_title), shownDialogTitle(screen));
        assertTrue(workManager.getWorkInfosByTag("tag_manual_backup").get().isEmpty());
        ((androidx.fragment.app.DialogFragment) screen.getChildFragmentManager().findFragmentByTag("MaterialWarningDialog")).dismiss();

        Shadows.shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.binding.progressInclude.playButton.performClick();
        assertNotNull(await(() -> {
            try {
                return workManager.getWorkInfosByTag("tag_manual_backup").get().isEmpty() ? null : Boolean.TRUE;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.binding.progressInclude.stopButton.performClick();
        assertEquals(app.getString(R.string.backup_stop_confirmation_title), shownDialogTitle(screen));
    }

    /** The run button is the one its label calls run now, the stop button the one called cancel backup. */
    @Test
    public void theRunAndStopButtonsAreTheOnesTheirLabelsName() throws Exception {
        MobileBackupScreen screen = openWithPermissions();
        assertEquals(login.getString(R.string.backup_run_now), screen.binding.progressInclude.playButton.getContentDescription());
        assertEquals(login.getString(R.string.cancel_backup), screen.binding.progressInclude.stopButton.getContentDescription());
    }

    /**
     * The backup folder dialog, opened from the status screen as the screen's "view backup" step
     * opens it (ViewBackupFolderArgs: request 14854, the device's name), finds the device's folder
     * under the backup root on the server and hands it back; the status screen then opens it in
     * the file browser (helper "explorer" brings that screen in).
     */
    @Test
    public void backupFolderOpensInTheFileBrowser() throws Exception {
        StandInServer.Account account = server.account("ada@example.com");
        StandInServer.Node backupRoot = server.addFolder(account, null, login.getString(2132083114));
        server.addFolder(account, backupRoot, "Ada's phone");
        MobileBackupScreen screen = openWithPermissions();
        NavController navController = NavHostFragment.findNavController(screen);

        Bundle args = new Bundle();
        args.putInt("request_code", 14854);
        args.putSerializable("root_file", File.newRootFile(account.id, backupRoot.id, 1, backupRoot.name));
        args.putString("deviceName", "Ada's phone");
        navController.navigate(R.id.viewBackupFolderAction, args);

        assertNotNull(await(() -> navController.getCurrentDestination().getId() == R.id.backupFileExplorerScreen ? Boolean.TRUE : null));
        FileEntity folder = navController.getCurrentBackStackEntry().getArguments().getParcelable("key_root_file");
        assertEquals("Ada's phone", folder.getName());
        assertTrue(folder.getFromMobileBackup());
    }

    /**
     * A refused storage permission (the system would explain it): the status screen shows the
     * banner that asks for it and keeps the backup switch off; the banner's button asks for the
     * permissions again.
     */
    @Test
    public void refusedPermissionShowsTheBannerThatAsksAgain() throws Exception {
        for (String permission : PermissionHelper.getRequiredPermissions()) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        MobileBackupScreen screen = openBackupScreen();
        assertNotNull(screen);
        android.view.ViewGroup banner = screen.binding.bannerTop;
        TextView message = (TextView) banner.getChildAt(0);
        assertNotNull(await(() -> banner.getVisibility() == android.view.View.VISIBLE && message.length() > 0 ? Boolean.TRUE : null));
        assertEquals(login.getString(R.string.storage_permission_message), message.getText().toString());
        assertFalse(screen.binding.switchSecond.isEnabled());

        ((android.view.ViewGroup) banner.getChildAt(1)).getChildAt(1).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = await(() -> Shadows.shadowOf(screen.requireActivity()).getLastRequestedPermission());
        assertNotNull(request);
        assertEquals(java.util.Arrays.asList(PermissionHelper.getRequiredPermissions()), java.util.Arrays.asList(request.requestedPermissions));
    }

    /**
     * The documents switch, on while the app has access to all files (as Robolectric's device
     * grants it), turned off opens the system's all-files access setting for the app.
     */
    @Test
    public void documentsSwitchOpensAllFilesAccess() throws Exception {
        MobileBackupScreen screen = openWithPermissions();
        MaterialSwitch documents = screen.binding.switchFirst;
        screen.binding.switchSecond.performClick();
        assertNotNull(await(() -> documents.isEnabled() && documents.isChecked() ? Boolean.TRUE : null));

        documents.performClick();
        Intent settings = await(() -> {
            Intent started = Shadows.shadowOf(screen.requireActivity()).getNextStartedActivity();
            return started != null && "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION".equals(started.getAction()) ? started : null;
        });
        assertNotNull(settings);
        assertEquals("package:" + login.getPackageName(), String.valueOf(settings.getData()));
    }
}
