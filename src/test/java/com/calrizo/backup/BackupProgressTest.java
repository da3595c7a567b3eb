package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static com.calrizo.backup.Backups.fromTheMenu;
import static com.calrizo.backup.Backups.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BatteryManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.permission.PermissionHelper;

import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.backup.ui.screens.BackupInProgressSection;
import com.calrizo.backup.ui.screens.MobileBackupConfigureScreen;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import com.calrizo.standin.StandInServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Where Mobile Backup leads, the status screen's running-backup section and its dialogs, from the launcher and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BackupProgressTest {

    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        app = Backups.workManager();
        ShadowEnvironment.addExternalDir("sdcard");
        Shadows.shadowOf(app).grantPermissions(PermissionHelper.getRequiredPermissions());
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        Shadows.shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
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
    private MobileBackupScreen status() throws Exception {
        MobileBackupScreen screen = shown(fromTheMenu(Jobs.dashboard(), true), MobileBackupScreen.class);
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

    /** Waits for the status screen's confirmation dialog with this title and takes its positive answer. */
    private void confirm(MobileBackupScreen screen, int title) throws InterruptedException {
        assertNotNull(await(() -> {
            Fragment dialog = screen.getChildFragmentManager().findFragmentByTag("MaterialWarningDialog");
            return dialog != null && dialog.isAdded() && app.getString(title).equals(dialog.requireArguments().getString("key_material_dialog_title")) ? dialog : null;
        }));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** On a low battery the run button warns first; taking the warning's answer starts the run all the same. */
    @Test
    public void lowBatteryWarningStartsTheRunOnItsAnswer() throws Exception {
        Shadows.shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 5);
        MobileBackupScreen screen = status();
        turnOn(screen);
        screen.binding.progressInclude.playButton.performClick();
        confirm(screen, R.string.battery_low_warning_title);
        assertNotNull(await(() -> manualRuns().isEmpty() ? null : Boolean.TRUE));
    }

    /**
     * The status screen holds the running-backup section. With no run recorded it shows the last
     * run's summary as interrupted; the run button's new run replaces it with that run's summary:
     * its status (not known yet while its work waits), no files protected or skipped.
     */
    @Test
    public void sectionShowsTheLastRunsSummary() throws Exception {
        MobileBackupScreen screen = status();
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
}
