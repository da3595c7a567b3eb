package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.permission.PermissionHelper;
import authenticator.AccountSessionManager;

import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.backup.ui.screens.BackupInProgressSection;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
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
}
