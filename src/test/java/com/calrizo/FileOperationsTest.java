package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.briefcase.ui.CreateFolderDialog;
import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.utils.RootType;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.objects.File;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The file browser's jobs on a folder's items (create folder, rename, delete, delete a folder,
 * download, share a public link, take a photo), run from sign-in on the signed-in dashboard. The
 * browser screen itself (BriefcaseExplorerScreen) is another area's; each test opens its dialog or
 * service the way that screen's code does and checks the stand-in server's state and what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FileOperationsTest {

    private StandInServer server;
    private StandInStore.Account account;
    private HomeDashboardActivity home;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.start();
        account = server.addAccount("ada@example.com", "correct horse");
        System.setProperty("calrizo.server", server.baseUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginAuthenticatorActivity.class);
        Activity login = Robolectric.buildActivity(LoginAuthenticatorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.edit_username)).setText("ada@example.com");
        ((EditText) login.findViewById(R.id.edit_password)).setText("correct horse");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = await(() -> Shadows.shadowOf(login).getNextStartedActivity());
        ActivityController<HomeDashboardActivity> controller = Robolectric.buildActivity(HomeDashboardActivity.class, next).create();
        home = controller.get();
        try {
            Class.forName("com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen");
        } catch (ClassNotFoundException explorerNotBuiltYet) {
            // The files tab opens BriefcaseExplorerScreen at once, and that screen (another area) is
            // still left out of the build: the tab's landing screen is taken off before it opens it.
            FragmentManager tab = tabManager();
            tab.executePendingTransactions();
            tab.beginTransaction().remove(tab.getFragments().get(0)).commitNow();
        }
        controller.start().postCreate(null).resume().visible();
    }

    @After
    public void stop() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static <T> T await(Supplier<T> state) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            T value = state.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The briefcase root as the files tab (BriefcaseLandingTab.analyticsScreen) hands it to the browser. */
    private FileEntity root() {
        File legacy = File.newRootFile(account.id, account.root.id, 1, "Briefcase");
        legacy.setFromBackup(false);
        FileEntity root = new FileEntity();
        root.fromFile(legacy);
        return root;
    }

    /** The files tab's fragment manager, in which the browser screen opens its dialogs (its fragmentManager). */
    private FragmentManager tabManager() {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
    }

    /** The browser screen, the dialogs' result listener, once it is in the build; else null (results go to the activity). */
    private Fragment browser() {
        Fragment shown = tabManager().getPrimaryNavigationFragment();
        return shown instanceof app.share.OnResultListener ? shown : null;
    }

    private void open(app.share.BaseDialogFragment dialog, int requestCode) {
        dialog.showInManager(tabManager(), requestCode);
        if (browser() != null) {
            dialog.setResultListener(requestCode, browser());
        }
    }

    private static AlertDialog shownDialog() throws InterruptedException {
        return await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
    }

    @Test
    public void createFolderMakesTheFolderOnTheServer() throws Exception {
        // The browser's menu gives CREATE_NEW_FOLDER → CreateFolder(mainFolder, ...) (explorer3/MenuSelectionHandler);
        // its result comes back to BaseExplorerFragment.onResult under request code 10 (a single FileEntity).
        CreateFolderDialog dialog = CreateFolderDialog.Factory.create(root(), "New folder");
        open(dialog, 10);
        AlertDialog shown = shownDialog();
        assertNotNull(shown);
        EditText name = dialog.getBinding().editText;
        name.setText("Holidays");
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(await(() -> server.find(account, "Holidays")));
        assertTrue(server.find(account, "Holidays").folder);
    }
}
