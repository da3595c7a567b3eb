package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.backup7.BackupManager;
import app.backup7.BackupObserver;
import app.permission.PermissionHelper;
import authenticator.AccountSessionManager;

import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.backup.ui.screens.BackupInProgressSection;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The status screen's running-backup section and the jobs of the backup screens not tested elsewhere, from the launcher and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BackupSectionTest {

    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        app = Backups.workManager();
        ShadowEnvironment.addExternalDir("sdcard");
        Shadows.shadowOf(app).grantPermissions(PermissionHelper.getRequiredPermissions());
    }

    @After
    public void stop() {
        Backups.stop(server);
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
    /** The status screen of a set-up backup, once its switches show. */
    private static MobileBackupScreen status(HomeDashboardActivity home) throws Exception {
        MobileBackupScreen screen = Backups.shown(Backups.fromTheMenu(home, true), MobileBackupScreen.class);
        assertNotNull(await(() -> screen.binding.switchSecond.isEnabled() ? Boolean.TRUE : null));
        return screen;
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
