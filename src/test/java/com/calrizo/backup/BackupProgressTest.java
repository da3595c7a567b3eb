package com.calrizo.backup;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.permission.PermissionHelper;
import authenticator.AccountSessionManager;

import com.calrizo.Jobs;
import com.calrizo.R;
import com.calrizo.backup.ui.screens.BackupInProgressSection;
import com.calrizo.backup.ui.screens.MobileBackupScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.dashboard.ui.activity.NavDestinationContainer;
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

/** The status screen's running-backup section, from the launcher and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BackupProgressTest {

    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        ShadowEnvironment.addExternalDir("sdcard");
        Shadows.shadowOf(app).grantPermissions(PermissionHelper.getRequiredPermissions());
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        Shadows.shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
    }

    @After
    public void stop() {
        // The session manager is one for the process: its cached backup settings go with the account.
        AccountSessionManager.getInstance(app).logout(app);
        Jobs.stop(server);
    }

    /** Signs in and picks Mobile Backup in the dashboard's options menu; gives the status screen once its switches show. */
    private MobileBackupScreen statusScreen() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        await(() -> Shadows.shadowOf(home).getOptionsMenu().findItem(R.id.tab_mobile_backup));
        Shadows.shadowOf(home).clickMenuItem(R.id.tab_mobile_backup);
        Intent opened = await(() -> Shadows.shadowOf(home).getNextStartedActivity());
        NavDestinationContainer container = Robolectric.buildActivity(NavDestinationContainer.class, opened).setup().get();
        NavHostFragment host = await(() -> (NavHostFragment) container.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NavHostFragment).findFirst().orElse(null));
        MobileBackupScreen screen = await(() -> {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof MobileBackupScreen && shown.getView() != null && ((MobileBackupScreen) shown).binding.switchSecond.isEnabled() ? (MobileBackupScreen) shown : null;
        });
        assertNotNull(screen);
        return screen;
    }

    /**
     * The status screen holds the running-backup section. With no run recorded it shows the last
     * run's summary as interrupted; the run button's new run replaces it with that run's summary:
     * its status (not known yet while its work waits), no files protected or skipped.
     */
    @Test
    public void sectionShowsTheLastRunsSummary() throws Exception {
        MobileBackupScreen screen = statusScreen();
        BackupInProgressSection section = (BackupInProgressSection) screen.getChildFragmentManager().findFragmentById(R.id.switch_third);
        assertNotNull(section);
        String interrupted = app.getString(R.string.backup_status_interrupted);
        assertNotNull(await(() -> interrupted.equals(section.binding.textStatus.getText().toString()) ? Boolean.TRUE : null));
        assertEquals(View.VISIBLE, section.binding.layoutSummary.getVisibility());

        screen.binding.switchSecond.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.binding.progressInclude.playButton.performClick();
        String unknown = app.getString(R.string.backup_status_unknown);
        assertNotNull("status " + section.binding.textStatus.getText(),
                await(() -> unknown.equals(section.binding.textStatus.getText().toString()) ? Boolean.TRUE : null));
        assertEquals("0", section.binding.textSize.getText().toString());
        assertEquals("0", section.binding.textCount.getText().toString());
        assertEquals(View.GONE, section.binding.layoutProgress.getVisibility());
    }
}
