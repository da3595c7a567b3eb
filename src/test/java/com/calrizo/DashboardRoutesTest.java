/*
 * Drives HomeDashboardActivity under Robolectric against a StandInServer that each test starts in
 * start and stops in stop. One test adds a deep-link destination to the sign-in intent. It checks
 * that the nav controller and the bottom bar end on the music tab rather than the files start tab.
 * The other test seeds a file and builds a FileEntity whose row version trails the server's by
 * one. It sends that entity through DeleteFilesDialog from the browser, then checks that the error
 * alert appears and the file is still on the server.
 */
package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import app.briefcase.ui.DeleteFilesDialog;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.core.utils.FileType;
import com.calrizo.core.utils.RootType;
import com.calrizo.standin.StandInStore;
import java.util.List;

import androidx.navigation.NavDestination;

import app.navigation.ExplorerViewModel;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's routes: a tab opened by deep link, its messages. */
@RunWith(RobolectricTestRunner.class)
public class DashboardRoutesTest {

    /**
     * Created anew for each test, so accounts and files added by one test do not carry into the
     * next.
     */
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
    public void aDeepLinkStartOpensItsTabPastTheFilesLandingTab() throws Exception {
        // Jobs.signIn returns the intent the sign-in screen starts, and the deep-link extra rides
        // on it so the dashboard reads it at creation, as on a real launch.
        Intent next = Jobs.signIn(Jobs.launcher(), Jobs.USER, Jobs.PASSWORD)
                .putExtra(ExplorerViewModel.KEY_DEEP_LINK_DESTINATION, R.id.tab_music);
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class, next).setup().get();
        // The lambda yields null until the current destination is the music screen, so Jobs.await
        // waits past the files start tab that the graph may show first.
        assertEquals(R.id.musicHomeScreen, (int) Jobs.await(() -> {
            NavDestination shown = HomeDashboardActivity.navControllerOf(home).getCurrentDestination();
            return shown.getId() == R.id.musicHomeScreen ? shown.getId() : null;
        }));
        // The route must also move the bottom bar's selection, not only the nav controller.
        assertEquals(R.id.tab_music, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void aDeleteTheServerRefusesShowsTheBrandedErrorAlert() throws Exception {
        // The sign-in below uses this same address, so the dashboard opens on the account that
        // owns the seeded file.
        StandInStore.Account account = server.addAccount("bo@example.com", Jobs.PASSWORD);
        // A null parent still gives the node a parent, which notes.parent.id below relies on.
        StandInStore.Node notes = server.addFile(account, null, "notes.txt", new byte[] {1});
        HomeDashboardActivity home = Robolectric.buildActivity(HomeDashboardActivity.class,
                Jobs.signIn(Jobs.launcher(), "bo@example.com", Jobs.PASSWORD)).setup().get();
        BriefcaseExplorerScreen browser = Jobs.await(() -> Jobs.browser(home));
        // The browser's copy of the file is one version behind the server's.
        FileEntity stale = new FileEntity();
        stale.setId(notes.id);
        stale.setName(notes.name);
        stale.setParentId(notes.parent.id);
        stale.setAccountId(account.id);
        // If the server holds row version 5, the entity carries "4", so the delete is sent with a
        // version the server no longer has.
        stale.setRowVersion(String.valueOf(notes.rowVersion - 1));
        stale.setRootType(RootType.BRIEFCASE);
        stale.setType(FileType.FILE);
        // As the browser opens it (request code 8, its fragment manager, itself as the result listener).
        DeleteFilesDialog delete = DeleteFilesDialog.Factory.create(new FileEntity[] {stale});
        // The request code here must match the one given to setResultListener, or the dialog's
        // result would not reach the browser.
        delete.showInManager(browser.getParentFragmentManager(), 8);
        delete.setResultListener(8, browser);
        // Right after showInManager the dialog may not yet be built or showing, so the click waits
        // until it is.
        Jobs.await(() -> delete.dialog != null && delete.dialog.isShowing() ? delete.dialog : null);
        ((AlertDialog) delete.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The alert is looked up by its tag in the same fragment manager that holds the delete
        // dialog.
        DialogFragment alert = Jobs.await(() -> (DialogFragment) browser.getParentFragmentManager().findFragmentByTag("Unknown Error Alert"));
        List<String> shown = Jobs.texts(alert.requireDialog().getWindow().getDecorView());
        assertTrue(shown.contains("Error"));
        assertTrue(shown.contains("Something went wrong. Please try again."));
        // The refused delete must leave the file on the server.
        assertNotNull(server.find(account, "notes.txt"));
    }
}
