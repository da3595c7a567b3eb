package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;


import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.devices.ui.screens.DevicesScreen;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The domain dialogs of the devices tab (a row's remove button opens DomainDialogFragment for an
 * unlinked set, SecondaryDomainDialogFragment for a linked device); their successful runs are
 * DevicesSharingTeamFoldersTest's removals. Here: the secondary dialog's refused call.
 */
@RunWith(RobolectricTestRunner.class)
public class DomainDialogTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    @Test
    public void aRefusedDisableShowsTheErrorAndKeepsTheDevice() throws Exception {
        StandInStore.Account account = server.account(Jobs.USER);
        StandInStore.BackupSet phone = server.addBackupSet(account, "Ada's phone", "Android");
        HomeDashboardActivity home = Jobs.dashboard();
        Jobs.tab(home, R.id.tab_devices);
        View list = await(() -> Jobs.shown(home, DevicesScreen.class)).requireView().findViewById(R.id.devicesRecyclerView);
        View row = await(() -> Jobs.row(list, "Ada's phone"));
        // Another client removed the device in the meantime: the server refuses to disable it.
        account.backupSets.remove(phone);
        row.findViewById(R.id.deviceRemoveButton).performClick();
        Dialog alert = await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && !(latest instanceof ProgressDialog) && latest.isShowing() ? latest : null;
        });
        assertNotNull(alert);
        assertEquals("Something went wrong. Please try again.", String.valueOf(((TextView) alert.findViewById(android.R.id.message)).getText()));
        assertEquals(Arrays.asList("Backing up", "Ada's phone"), Jobs.texts(list));
        assertTrue(phone.active);
    }
}
