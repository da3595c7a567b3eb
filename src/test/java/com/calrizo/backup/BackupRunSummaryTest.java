package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.backup2.BackupMode;
import app.backup7.BackupManager;
import app.backup7.BackupObserver;
import authenticator.AccountSessionManager;

import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.backup.Backups.DeviceMedia;
import com.calrizo.backup.domain.entity.BackupRunEntity;
import com.calrizo.backup.ui.screens.BackupInProgressSection;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A run started on the status screen of a set-up backup, with one photo on the device: the
 * section's summary of the completed run, and the abort and mobile-data dialogs while it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRunSummaryTest {

    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        app = Backups.statusSetUp();
        ShadowEnvironment.addExternalDir("sdcard");
        DeviceMedia.hold = null;
        Backups.onePhoto(true);
    }

    @After
    public void stop() {
        if (DeviceMedia.hold != null) {
            DeviceMedia.hold.countDown();
        }
        Backups.stop(server);
    }

    /**
     * Signs in, sets the backup up (its folder "Mobile Backup/Pixel" as the create-backup-folder
     * dialog makes it, the setup done), opens Mobile Backup from the dashboard's menu, turns the
     * backup on on the status screen and starts a run with its run button.
     */
    private MobileBackupScreen runFromTheStatusScreen() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        Backups.setUpBackupFolder((BackupManager) KoinJavaComponent.get(BackupObserver.class));
        MobileBackupScreen screen = Backups.shown(Backups.fromTheMenu(home, true), MobileBackupScreen.class);
        await(() -> screen.binding.switchSecond.isEnabled() ? Boolean.TRUE : null);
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
        assertTrue(Backups.reading());
        String inProgress = app.getString(R.string.backup_status_in_progress);
        assertNotNull(await(() -> Jobs.texts(screen.getView()).contains(inProgress) ? Boolean.TRUE : null));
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

    /**
     * After a run that uploads the photo, the section shows the completed run's summary: one file
     * protected, none skipped; the status line names each kind of file that is backed up once.
     */
    @Test
    public void sectionShowsTheCompletedRunsSummary() throws Exception {
        MobileBackupScreen screen = runFromTheStatusScreen();
        BackupInProgressSection section = (BackupInProgressSection) screen.getChildFragmentManager().findFragmentById(R.id.switch_third);
        String completed = app.getString(R.string.backup_status_completed);
        assertNotNull(await(() -> completed.equals(section.binding.textStatus.getText().toString()) ? Boolean.TRUE : null));
        assertEquals("1", section.binding.textSize.getText().toString());
        assertEquals("0", section.binding.textCount.getText().toString());
        assertNotNull(server.find(server.account(Jobs.USER), "Mobile Backup/Pixel/Photos/2023/11").child("20231114_221320.jpg"));
        TextView status = screen.getView().findViewById(R.id.progress_view_icon);
        String named = "Photos, videos, music and documents are backed up";
        assertNotNull(status.getText().toString(), await(() -> named.equals(status.getText().toString()) ? Boolean.TRUE : null));
    }

    /** The summary's completion time of a run that ended yesterday reads as yesterday's, not as today's. */
    @Test
    public void aRunCompletedYesterdayReadsYesterday() {
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DAY_OF_YEAR, -1);
        String shown = new BackupRunEntity(java.util.UUID.randomUUID(), yesterday.getTimeInMillis(), BackupMode.NONE, 4).displayCompletionTime();
        assertTrue(shown, shown.startsWith("Updated yesterday, "));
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
