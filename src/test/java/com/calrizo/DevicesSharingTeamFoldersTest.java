/*
 * Drives the dashboard's team folders, sharing and devices tabs under Robolectric, against a
 * server whose account each test seeds before it opens a tab with Jobs.tab. start makes a new
 * server and account for each test, and stop ends that server. Each test sets home itself before
 * any helper reads it. The helpers and the lambdas given to await return null until the wanted
 * screen or rows are there. Each test then checks what is shown and, after a tap, the account's
 * state on the server.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavController;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.devices.ui.screens.DevicesScreen;
import com.calrizo.sharing.ui.screens.SharingScreen;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The devices tab (backup sets), the accounts shared with the user and the team folders tab, from sign-in on. */
@RunWith(RobolectricTestRunner.class)
public class DevicesSharingTeamFoldersTest {

    private StandInServer server;
    private StandInStore.Account account;
    /**
     * Set by each test. shownArguments, shownRows and row read it, so they work only after the
     * test has opened a tab.
     */
    private HomeDashboardActivity home;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** The arguments of the screen the nav host shows now. */
    private Bundle shownArguments() {
        // Reads the arguments of the screen Jobs.shown finds in home; the tests use it to get the
        // FileEntity under key_root_file.
        return Jobs.shown(home).getArguments();
    }

    @Test
    public void teamFoldersTabListsTheTeamFoldersAndOneOpens() throws Exception {
        // Two team folders, and only Design holds a file, so seeing logo.png later shows that
        // Design in particular was opened.
        StandInStore.Node design = server.addTeamFolder(account, "Design");
        server.addFile(account, design, "logo.png", new byte[] {1, 2});
        server.addTeamFolder(account, "Finance");
        home = Jobs.tab(Jobs.dashboard(), R.id.tab_team_folders);
        NavController nav = HomeDashboardActivity.navControllerOf(home);
        // The ternary gives true or null, so the value is non-null only once the nav graph's
        // current destination is the team folders explorer.
        assertNotNull(await(() -> nav.getCurrentDestination().getId() == R.id.teamFoldersExplorerScreen ? true : null));
        FileEntity root = shownArguments().getParcelable("key_root_file");
        assertEquals("33333333333333333333333333333333", root.getId());
        assertEquals("Team Folders", root.getName());

        // The browser is looked up by Finance, a name in the team folders list, and the Design row
        // in it is clicked.
        Jobs.row(Jobs.browser(home, "Finance"), "Design").performClick();
        assertNotNull(Jobs.browser(home, "logo.png"));
    }

    @Test
    public void aSharersFolderOpensWithItsFilesAndAFileOpensItsDetails() throws Exception {
        // A second account with a Plans folder, added to the user's sharedWithMe list so the
        // sharing tab lists it as one entry.
        StandInStore.Account bob = server.addAccount("bob@example.com", "his password");
        server.addFile(bob, server.addFolder(bob, null, "Plans"), "budget.txt", "1 2 3".getBytes());
        account.sharedWithMe.add(bob);
        home = Jobs.tab(Jobs.dashboard(), R.id.tab_sharing);
        await(() -> {
            SharingScreen sharing = Jobs.shown(home, SharingScreen.class);
            // Clicks the first child of the sharing list, which is the only sharer seeded here.
            return sharing != null ? sharing.binding.recyclerView.getChildAt(0) : null;
        }).performClick();

        Jobs.row(Jobs.browser(home, "Plans"), "Plans").performClick();
        assertNotNull(Jobs.details(home, "budget.txt"));
    }

    /** The texts of the devices list's rows as they are shown. */
    private String shownRows() {
        DevicesScreen screen = Jobs.shown(home, DevicesScreen.class);
        if (screen == null) {
            return null;
        }
        RecyclerView list = screen.requireView().findViewById(R.id.devicesRecyclerView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView subtitle = row.findViewById(R.id.deviceSubtitle);
            // A row with a deviceSubtitle is a device row and takes its title from deviceTitle; a
            // row without one is a section header and takes it from devicesSectionTitle.
            TextView title = row.findViewById(subtitle != null ? R.id.deviceTitle : R.id.devicesSectionTitle);
            // A device row gives "status: name" and a header gives just its text, each ending in a
            // newline, for example "Not linked: Old laptop\n".
            rows.append(title.getText()).append(subtitle != null ? ": " + subtitle.getText() : "").append("\n");
        }
        // With no children laid out yet this returns null rather than "", so the polling keeps
        // going.
        return rows.length() == 0 ? null : rows.toString();
    }

    @Test
    public void devicesTabListsTheBackupSets() throws Exception {
        server.addBackupSet(account, "Ada's phone", "Android");
        StandInStore.BackupSet laptop = server.addBackupSet(account, "Old laptop", "Windows");
        // An inactive set is listed under its own header with the status Not linked, while the
        // active one shows Backing up.
        laptop.active = false;
        home = Jobs.tab(Jobs.dashboard(), R.id.tab_devices);
        // One active set gives one "Backing up" line; the inactive laptop adds the "Unlinked
        // devices" header and then its "Not linked" line.
        assertEquals("Backing up: Ada's phone\nUnlinked devices\nNot linked: Old laptop\n", await(this::shownRows));
    }

    /** The devices list's row that shows this backup set's name, once it is shown. */
    private View row(String name) throws InterruptedException {
        return await(() -> {
            DevicesScreen screen = Jobs.shown(home, DevicesScreen.class);
            if (screen == null) {
                return null;
            }
            RecyclerView list = screen.requireView().findViewById(R.id.devicesRecyclerView);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView subtitle = list.getChildAt(i).findViewById(R.id.deviceSubtitle);
                // Only device rows have a subtitle, and it holds the set's name, so header rows
                // are skipped.
                if (subtitle != null && name.contentEquals(subtitle.getText())) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    @Test
    public void aBackupSetOpensInTheBrowserOnItsBackupFolder() throws Exception {
        StandInStore.BackupSet phone = server.addBackupSet(account, "Ada's phone", "Android");
        // Camera sits under phone.root, the set's backup folder, so the browser opened from the
        // row should list it.
        server.addFile(account, server.addFolder(account, phone.root, "Camera"), "beach.jpg", new byte[] {1});
        home = Jobs.tab(Jobs.dashboard(), R.id.tab_devices);
        row("Ada's phone").performClick();
        NavController nav = HomeDashboardActivity.navControllerOf(home);
        assertNotNull(await(() -> nav.getCurrentDestination().getId() == R.id.devicesFileExplorerScreen ? true : null));
        FileEntity folder = shownArguments().getParcelable("key_root_file");
        // The explorer's root is the set's root node, but it is named after the set.
        assertEquals(phone.root.id, folder.getId());
        assertEquals("Ada's phone", folder.getName());

        Jobs.row(Jobs.browser(home, "Camera"), "Camera").performClick();
        assertNotNull(Jobs.browser(home, "beach.jpg"));
    }

    @Test
    public void removingAnUnlinkedSetDeletesItsBackup() throws Exception {
        server.addBackupSet(account, "Ada's phone", "Android");
        StandInStore.BackupSet laptop = server.addBackupSet(account, "Old laptop", "Windows");
        laptop.active = false;
        home = Jobs.tab(Jobs.dashboard(), R.id.tab_devices);
        row("Old laptop").findViewById(R.id.deviceRemoveButton).performClick();
        // The lambda returns the rows only once they are exactly the one active line, that is,
        // after the header and the laptop row are gone.
        assertEquals("Backing up: Ada's phone\n", await(() -> "Backing up: Ada's phone\n".equals(shownRows()) ? shownRows() : null));
        assertEquals(1, account.backupSets.size());
    }

    @Test
    public void removingALinkedDeviceDisablesItsClient() throws Exception {
        StandInStore.BackupSet phone = server.addBackupSet(account, "Ada's phone", "Android");
        home = Jobs.tab(Jobs.dashboard(), R.id.tab_devices);
        row("Ada's phone").findViewById(R.id.deviceRemoveButton).performClick();
        // Removing a linked device does not drop it. It moves under the Unlinked header, and on
        // the server the set is marked inactive.
        assertEquals("Unlinked devices\nNot linked: Ada's phone\n", await(() -> shownRows() != null && shownRows().startsWith("Unlinked") ? shownRows() : null));
        assertTrue(!phone.active);
    }

    @Test
    public void withoutDevicesTheEmptyStateIsShown() throws Exception {
        home = Jobs.tab(Jobs.dashboard(), R.id.tab_devices);
        View empty = await(() -> {
            DevicesScreen screen = Jobs.shown(home, DevicesScreen.class);
            // The empty state counts only once its layout is VISIBLE.
            View view = screen != null ? screen.requireView().findViewById(R.id.emptyStateLayout) : null;
            return view != null && view.getVisibility() == View.VISIBLE ? view : null;
        });
        assertNotNull(empty);
        assertEquals("No results", String.valueOf(((TextView) empty.findViewById(R.id.emptyStatePrimaryText)).getText()));
    }

    @Test
    public void aRefusedDeleteShowsTheErrorAndKeepsTheList() throws Exception {
        StandInStore.BackupSet laptop = server.addBackupSet(account, "Old laptop", "Windows");
        laptop.active = false;
        home = Jobs.tab(Jobs.dashboard(), R.id.tab_devices);
        // The button is taken while the row is still shown, before the set is removed on the
        // server.
        View removeButton = row("Old laptop").findViewById(R.id.deviceRemoveButton);
        // Another client deleted the set in the meantime: the server refuses the delete.
        account.backupSets.remove(laptop);
        removeButton.performClick();
        android.app.Dialog alert = await(() -> {
            android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The progress dialog shown during the call is skipped; only a showing dialog of any
            // other kind counts.
            return latest != null && !(latest instanceof android.app.ProgressDialog) && latest.isShowing() ? latest : null;
        });
        assertNotNull(alert);
        assertEquals("Something went wrong. Please try again.", String.valueOf(((TextView) alert.findViewById(android.R.id.message)).getText()));
        // The header is removed from the text, so the check is that the laptop row is still listed
        // after the error.
        assertEquals("Not linked: Old laptop\n", shownRows().replace("Unlinked devices\n", ""));
    }
}
