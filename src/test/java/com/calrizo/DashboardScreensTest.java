/*
 * Checks what HomeDashboardActivity does after sign-in against a StandInServer. It covers brand
 * colours from the account's features, the restart after a language change, the loading screen
 * while the account syncs, and the toolbar's menu items. It also covers the explanation shown
 * after a refused permission and BrandedWebViewActivity loading its URL. Tests edit the account
 * before calling signInToDashboard, because the dashboard reads the account while starting.
 * signInToDashboard stores the ActivityController in dashboard and records every fragment the
 * dashboard's own manager pre-creates into created.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calrizo.core.ui.activity.BrandedWebViewActivity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.ui.custom.CancellableLoadingScreen;
import com.calrizo.core.ui.custom.MessageBox;
import com.calrizo.language.ui.ChangeLanguageDialog;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import app.permission.BackupPermissionFragment;
import app.permission.PermissionEntry;
import app.permission.PermissionHelper;
import com.calrizo.standin.StandInStore;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The home dashboard's own jobs after sign-in: its brand, menu, start-up, messages, language and web view. */
@RunWith(RobolectricTestRunner.class)
public class DashboardScreensTest {

    private StandInServer server;
    /**
     * The Jobs.USER account held by the server; tests change its features and brand strings before
     * signing in.
     */
    private StandInStore.Account account;
    /**
     * The launcher activity from start; signInToDashboard signs in through it.
     */
    private Activity login;
    /**
     * Set by signInToDashboard; the language test relies on its get() returning the restarted
     * activity.
     */
    private ActivityController<HomeDashboardActivity> dashboard;
    /** The fragments that the dashboard's own fragment manager created, in order. */
    private final List<Fragment> created = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
        login = Jobs.launcher();
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** Signs in through the sign-in screen and opens the dashboard from the intent it starts. */
    private HomeDashboardActivity signInToDashboard() throws Exception {
        Intent next = Jobs.signIn(login, Jobs.USER, Jobs.PASSWORD);
        ActivityController<HomeDashboardActivity> controller = Robolectric.buildActivity(HomeDashboardActivity.class, next);
        dashboard = controller;
        // The callbacks are registered before setup, so fragments added during onCreate, such as
        // the loading screen, are recorded too. The false argument limits recording to this
        // manager and leaves out its child managers.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                created.add(fragment);
            }
        }, false);
        // setup drives the activity through create, start and resume, and makes it visible.
        controller.setup();
        return controller.get();
    }

    private static Integer fabColor(HomeDashboardActivity home) {
        FloatingActionButton fab = home.findViewById(R.id.menu_actions_fab);
        // Null while no tint is set, so the await in the tests keeps polling until a colour is
        // applied.
        return fab.getBackgroundTintList() == null ? null : fab.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void theDashboardIsColouredWithTheResellersBrand() throws Exception {
        account.features.put("hasResellerWhiteLabel", true);
        // The white-label feature and the colour are both set; the next test shows that the
        // feature alone keeps the compiled accent.
        account.brandStrings.put("accentColor", "#FF8800");
        HomeDashboardActivity home = signInToDashboard();
        // "#FF8800" has no alpha, so it parses to full opacity, giving 0xFFFF8800.
        assertEquals(Integer.valueOf(0xFFFF8800), await(() -> fabColor(home)));
    }

    @Test
    public void aResellerWithoutABrandColourKeepsTheAppsOwn() throws Exception {
        account.features.put("hasResellerWhiteLabel", true);
        HomeDashboardActivity home = signInToDashboard();
        // The expected colour comes from resources at run time, so the test compares against
        // whatever the app compiles in.
        int compiled = ContextCompat.getColor(home, R.color.brand_accent);
        assertEquals(Integer.valueOf(compiled), await(() -> fabColor(home)));
    }

    @Test
    public void pickingALanguageRestartsTheDashboardInIt() throws Exception {
        HomeDashboardActivity home = signInToDashboard();
        ChangeLanguageDialog dialog = new ChangeLanguageDialog();
        dialog.showNow(home.getSupportFragmentManager(), "language");
        AlertDialog shown = await(() -> (AlertDialog) dialog.getDialog());
        AutoCompleteTextView picker = shown.findViewById(R.id.language_auto_complete);
        // The click below picks index 1, so this assert makes sure that index is Deutsch.
        assertEquals("Deutsch", picker.getAdapter().getItem(1).toString());
        // The drop-down's click on its second item.
        picker.getOnItemClickListener().onItemClick(null, null, 1, 1L);
        // Confirming applies the language picked in the drop-down.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so the locale change and the restart have
        // happened before the asserts.
        ShadowLooper.idleMainLooper();

        LocaleManager locales = home.getSystemService(LocaleManager.class);
        // The choice is stored as the per-app locale through the platform's LocaleManager.
        assertEquals("de", locales.getApplicationLocales().get(0).getLanguage());
        HomeDashboardActivity restarted = dashboard.get();
        assertNotSame(home, restarted);
        // The restarted dashboard carries this flag in its intent, so it can tell that it was
        // opened after a language change.
        assertTrue(restarted.getIntent().getBooleanExtra("has_app_language_changed", false));
    }

    @Test
    public void theDashboardShowsTheLoadingScreenWhileItSyncsTheAccount() throws Exception {
        HomeDashboardActivity home = signInToDashboard();
        // The loading screen may already be gone when the test looks, so it is found among the
        // fragments recorded at creation rather than in the manager.
        Fragment loading = await(() -> created.stream().filter(f -> f instanceof CancellableLoadingScreen).findFirst().orElse(null));
        assertNotNull(loading);
        // Closed once the account is synced.
        assertNotNull(await(() -> loading.isAdded() ? null : home));
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("Loading Screen"));
    }

    @Test
    public void theToolbarCarriesSearchAndTheCastButton() throws Exception {
        HomeDashboardActivity home = signInToDashboard();
        // The toolbar's menu as AppCompat gives it to the activity (a support menu, which takes action providers).
        Menu menu = new PopupMenu(home, home.binding.toolbar).getMenu();
        // The menu is used only if onCreateOptionsMenu returns true.
        assertTrue(home.onCreateOptionsMenu(menu));
        // Lets work posted while the menu was built run before its items are read.
        ShadowLooper.idleMainLooper();
        assertNotNull(menu.findItem(R.id.search));
        MediaRouteActionProvider cast = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.media_route_menu_item));
        // Without Google Play services (none under Robolectric) CastManager leaves the button without routes.
        assertTrue(cast.getRouteSelector().isEmpty());
    }

    @Test
    public void aRefusedPermissionIsExplainedWithAWayToTheSettings() throws Exception {
        HomeDashboardActivity home = signInToDashboard();
        // A file screen of the tab asks as FileActionHandler.requestPermission does (the explorer is another area).
        Fragment screen = await(() -> Jobs.shown(home));
        // The permission and its request code depend on the SDK level Robolectric runs, so they
        // are read from PermissionHelper rather than named here.
        PermissionEntry entry = PermissionHelper.getPermissionForCurrentSdk();
        BackupPermissionFragment request = new BackupPermissionFragment();
        request.incomingPermission = entry;
        // An empty file array means the request is tied to no particular file.
        request.files = new FileEntity[0];
        // The entry's own request code is used, so the result delivered below matches it.
        request.showInManager(screen.getParentFragmentManager(), entry.requestCode);
        ShadowLooper.idleMainLooper();
        // The fragment asks through the activity, so the activity's shadow records the request.
        assertEquals(entry.permissionName, Shadows.shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // The refusal is delivered straight to the fragment, as the platform would deliver it.
        request.onRequestPermissionsResult(entry.requestCode, new String[]{entry.permissionName}, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // The explanation is a MessageBox added under this tag in the same manager as the request.
        MessageBox box = (MessageBox) screen.getParentFragmentManager().findFragmentByTag("Message Box");
        AlertDialog shown = (AlertDialog) box.getDialog();
        assertEquals(home.getString(R.string.permission_dialog_open_settings), shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button starts the app-details settings screen from the activity.
        Intent settings = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void theWebViewShowsThePageUnderItsTitle() throws Exception {
        // Nothing in the app's code starts it (a nav graph of the original did); opened as such a graph would.
        String page = server.baseUrl() + "/terms";
        // The extras carry the title shown in the action bar and the URL given to the web view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandedWebViewActivity.class)
                .putExtra("key_request_url", page)
                .putExtra("key_toolbar_title", "Terms");
        BrandedWebViewActivity web = Robolectric.buildActivity(BrandedWebViewActivity.class, intent).setup().get();
        assertEquals("Terms", web.getSupportActionBar().getTitle().toString());
        WebView view = web.findViewById(R.id.web_view);
        assertEquals(page, Shadows.shadowOf(view).getLastLoadedUrl());
    }
}
