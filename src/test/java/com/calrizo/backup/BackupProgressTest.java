package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static com.calrizo.backup.Backups.fromTheMenu;
import static com.calrizo.backup.Backups.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.backup7.BackupManager;
import app.backup7.BackupObserver;
import authenticator.AccountSessionManager;

import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.backup.ui.screens.BackupInProgressSection;
import com.calrizo.backup.ui.screens.MobileBackupConfigureScreen;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Where Mobile Backup leads, the status screen's running-backup section, switches and dialogs, from the launcher and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BackupProgressTest {

    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        app = Backups.statusSetUp();
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void stop() {
        Backups.stop(server);
    }

    /** Mobile Backup opens the setup screen while the backup was never set up (the status screen once it was: below). */
    @Test
    public void mobileBackupOpensTheSetupUntilTheBackupIsSetUp() throws Exception {
        assertNotNull(shown(fromTheMenu(Jobs.dashboard(), false), MobileBackupConfigureScreen.class));
    }

    /** The status screen of a set-up backup, once its switches show. */
    private static MobileBackupScreen status(HomeDashboardActivity home) throws Exception {
        MobileBackupScreen screen = shown(fromTheMenu(home, true), MobileBackupScreen.class);
        assertNotNull(await(() -> screen.binding.switchSecond.isEnabled() ? Boolean.TRUE : null));
        return screen;
    }

    /** Turns the backup on with its switch (the switches take a click 500 ms after the last). */
    private static void turnOn(MobileBackupScreen screen) {
        screen.binding.switchSecond.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private List<WorkInfo> manualRuns() {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag("tag_manual_backup").get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the status screen's confirmation dialog with this title and takes its positive answer, the button with this label. */
    private void confirm(MobileBackupScreen screen, int title, int positive) throws InterruptedException {
        assertNotNull(await(() -> {
            Fragment dialog = screen.getChildFragmentManager().findFragmentByTag("MaterialWarningDialog");
            return dialog != null && dialog.isAdded() && app.getString(title).equals(dialog.requireArguments().getString("key_material_dialog_title")) ? dialog : null;
        }));
        Button button = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(positive), button.getText().toString());
        button.performClick();
    }

    /** On a low battery the run button warns first; taking the warning's answer starts the run all the same. */
    @Test
    public void lowBatteryWarningStartsTheRunOnItsAnswer() throws Exception {
        Shadows.shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 5);
        MobileBackupScreen screen = status(Jobs.dashboard());
        turnOn(screen);
        screen.binding.progressInclude.playButton.performClick();
        confirm(screen, R.string.battery_low_warning_title, R.string.battery_low_warning_cancel_button);
        assertNotNull(await(() -> manualRuns().isEmpty() ? null : Boolean.TRUE));
    }

    /**
     * The status screen holds the running-backup section. With no run recorded it shows the last
     * run's summary as interrupted; the run button's new run replaces it with that run's summary:
     * its status (not known yet while its work waits), no files protected or skipped.
     */
    @Test
    public void sectionShowsTheLastRunsSummary() throws Exception {
        MobileBackupScreen screen = status(Jobs.dashboard());
        BackupInProgressSection section = (BackupInProgressSection) screen.getChildFragmentManager().findFragmentById(R.id.switch_third);
        assertNotNull(section);
        String interrupted = app.getString(R.string.backup_status_interrupted);
        assertNotNull(await(() -> interrupted.equals(section.binding.textStatus.getText().toString()) ? Boolean.TRUE : null));
        assertEquals(View.VISIBLE, section.binding.layoutSummary.getVisibility());

        turnOn(screen);
        screen.binding.progressInclude.playButton.performClick();
        String unknown = app.getString(R.string.backup_status_unknown);
        assertNotNull("status " + section.binding.textStatus.getText(),
                await(() -> unknown.equals(section.binding.textStatus.getText().toString()) ? Boolean.TRUE : null));
        assertEquals("0", section.binding.textSize.getText().toString());
        assertEquals("0", section.binding.textCount.getText().toString());
        assertEquals(View.GONE, section.binding.layoutProgress.getVisibility());
    }

    /**
     * The section's view-backup button finds the device's folder under the backup root on the
     * server and opens it in the file browser.
     */
    @Test
    public void viewBackupButtonOpensTheDevicesFolder() throws Exception {
        StandInServer.Account account = server.account(Jobs.USER);
        StandInServer.Node backupRoot = server.addFolder(account, null, app.getString(2132083114));
        server.addFolder(account, backupRoot, "Ada's phone");
        HomeDashboardActivity home = Jobs.dashboard();
        AccountSessionManager.getInstance(app).getBackupSettings(app).deviceName = "Ada's phone";
        NavHostFragment host = Backups.fromTheMenu(home, true);
        MobileBackupScreen screen = Backups.shown(host, MobileBackupScreen.class);
        BackupInProgressSection section = (BackupInProgressSection) screen.getChildFragmentManager().findFragmentById(R.id.switch_third);
        // The header shows the device's name once the status is loaded (with the backup root).
        assertNotNull(await(() -> "Ada's phone".equals(screen.binding.progressInclude.titleView.getText().toString()) ? Boolean.TRUE : null));

        section.binding.buttonAction.performClick();
        NavController nav = host.getNavController();
        assertNotNull(await(() -> nav.getCurrentDestination().getId() == R.id.backupFileExplorerScreen ? Boolean.TRUE : null));
        FileEntity folder = nav.getCurrentBackStackEntry().getArguments().getParcelable("key_root_file");
        assertEquals("Ada's phone", folder.getName());
        assertTrue(folder.getFromMobileBackup());
    }

    /**
     * The documents switch, turned on while the app has no access to all files, explains the
     * choice first; its "Allow access" opens the system's all-files access setting.
     */
    @Test
    public void documentsSwitchExplainsBeforeAskingForAllFilesAccess() throws Exception {
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MobileBackupScreen screen = status(Jobs.dashboard());
        MaterialSwitch documents = screen.binding.switchFirst;
        screen.binding.switchSecond.performClick();
        assertNotNull(await(() -> documents.isEnabled() && !documents.isChecked() ? Boolean.TRUE : null));

        documents.performClick();
        confirm(screen, R.string.backup_choice_explanation_title, R.string.enable_permission);
        Intent settings = await(() -> Shadows.shadowOf(screen.requireActivity()).getNextStartedActivity());
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
    }

    /**
     * While a run is going on, the backup switch asks before it turns the backup off (the status
     * shows the run's progress bar and no icon); confirming turns it off, and the status shows
     * the backup off with its icon.
     */
    @Test
    public void backupSwitchAsksFirstWhileARunIsGoingOn() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        Backups.backupSetUpWithOnePhoto((BackupManager) KoinJavaComponent.get(BackupObserver.class), true);
        Backups.DeviceMedia.hold = new CountDownLatch(1);
        Shadows.shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        MobileBackupScreen screen = status(home);
        screen.binding.progressInclude.playButton.performClick();
        String inProgress = app.getString(R.string.backup_status_in_progress);
        ImageView icon = screen.binding.progressInclude.iconView;
        assertNotNull(await(() -> inProgress.equals(screen.binding.progressInclude.subtitleView.getText().toString()) ? Boolean.TRUE : null));
        assertEquals(android.R.color.transparent, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());

        screen.binding.switchSecond.performClick();
        confirm(screen, R.string.category_notifications, R.string.disable);
        assertNotNull(await(() -> "Backup is off".equals(screen.binding.progressInclude.subtitleView.getText().toString()) ? Boolean.TRUE : null));
        assertFalse(AccountSessionManager.getInstance(app).getBackupSettings(app).enabled);
        assertEquals(R.drawable.ic_backup, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        Backups.DeviceMedia.hold.countDown();
    }
}
