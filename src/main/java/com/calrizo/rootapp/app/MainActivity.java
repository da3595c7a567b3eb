/*
 * Runs the signed-in main screen: a sliding menu behind a content frame, a themed toolbar and a
 * cast menu. onCreate builds the layout, registers the logout receiver, then either creates the
 * menu and first content fragment or reattaches restored ones, and finally routes any non-launcher
 * intent through handleIntent. Menu items and intent actions both go through createFragment, which
 * turns a menu item ID into a fragment, usually carrying a root file for the current account.
 * activeMenuItem and needsFragmentReset are shared by setupFragments, handleIntent and the saved
 * instance state, while pendingAction carries work from refreshUi to onStart or onResume. The
 * logout paths start the login activity in a new task and finish this one.
 */
package com.calrizo.rootapp.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.quarovex.R;
import com.calrizo.objects.File;

import accounts.Account;
import accounts.AccountFlags;
import accounts.RootFileFactory;
import accounts.ThemeColors;
import analytics.Analytics;
import analytics.AnalyticsEvents;
import base.BaseActivity;
import broadcast.LocalBroadcasts;
import cache.CacheCleaner;
import cast.CastManager;
import dialogs.DialogBuilders;
import enums.EnumHelper;
import filelist.FileListFragment;
import inject.Injector;
import lazy.LazyValue;
import listeners.LogoutClickListener;
import navigation.Navigator;
import navigation.Searchable;
import playservices.PlayServicesChecker;
import screens.DevicesFragment;
import screens.MobileBackupFragment;
import screens.MusicFragment;
import screens.SharingFragment;
import session.SessionManager;
import settings.AppSettings;
import tasks.ResumeRunnable;

/**
 * The main application activity.
 */
public class MainActivity extends BaseActivity implements MenuFragment.Listener {

    /** Log tag. */
    private static final String tag = "MainActivity";

    /** Request code handled in {@link #onActivityResult(int, int, Intent)}. */
    private static final int REQUEST_ACCEPT_TERMS = 254;

    /** Application toolbar. */
    public Toolbar toolbar = null;

    /** The broadcast receiver to obtain the logout events. */
    public BroadcastReceiver logoutReceiver;

    /** The menu widget. */
    public MenuFragment menuFragment;
    /** The active menu item ID. */
    public int activeMenuItem;

    /** Application theme. */
    public AppSettings appTheme;
    /** Current user account. */
    public Account account;
    /** Session manager. */
    public SessionManager session;

    /** True when the application is working in the foreground. */
    public boolean isResumed;
    /** The current Activity Runnable that executes after
     * {@code Activity.onResume()} */
    public Runnable pendingAction;

    /** When true, the content fragment is replaced on the next setup. */
    public boolean needsFragmentReset;

    /**
     * Resolved through the injector as a lazy value; logout() is the only place in this class that
     * reads it, to clear cached data.
     */
    public LazyValue<CacheCleaner> lazyCacheCleaner = Injector.inject(CacheCleaner.class, null, null, 6);

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both singletons are looked up with the application context, so they are not bound to
        // this activity instance, and they are set before super.onCreate() runs.
        session = SessionManager.getInstance(getApplicationContext());
        appTheme = AppSettings.getInstance(getApplicationContext());
        super.onCreate(savedInstanceState);
        // The receiver stays registered until onDestroy; any LOGOUT_BROADCAST in between sends the
        // user to the login screen and finishes this activity.
        logoutReceiver = new LogoutReceiver();
        LocalBroadcasts.getInstance(this).register(
            logoutReceiver,
            new IntentFilter(SessionManager.LOGOUT_BROADCAST)
        );
        // A result of 0 from the availability check selects the layout with casting; any other
        // result selects the layout without it.
        if(PlayServicesChecker.instance.checkAvailability(this.getApplicationContext())==0){
        setContentView(R.layout.main_content_layout);
        } else {
        	 setContentView(R.layout.main_content_layout_without_chromecast);
        }

        // The inflated main layout becomes the view behind the content; onBackPressed and the home
        // button act on it through slidingHelper.
        setBehindContentView(getLayoutInflater().inflate(R.layout.main, null));
        
        final ViewStub toolbarStub = (ViewStub) findViewById(R.id.toolbarViewStub);
        // The stub is swapped for the dark or light toolbar layout to match the theme, and the
        // result becomes the support action bar, so getSupportActionBar() is non-null on the next
        // line.
        toolbarStub.setLayoutResource(appTheme.themeColors.isDark() ? R.layout.dark_toolbar : R.layout.light_toolbar);
        toolbar = (Toolbar) toolbarStub.inflate();
        setSupportActionBar(toolbar);
        getSupportActionBar().q(true);
        toolbar.setNavigationIcon(R.drawable.ic_menu_24dp);
        // applyThemeColors returns at once while toolbar is null, so it must run after the toolbar
        // is inflated.
        applyThemeColors();
        isResumed = true;
        // account can be null here, and identification is then skipped, but setupFragments reads
        // account.flags, so a fresh start expects a signed-in session.
        account = (Account) session.accountHolder.value;
        Log.d(tag, "The handle imntent from initialise has a vlue: " + null
                + " with an account value of: " + account
                + " with an authenticated value of " + session.isAuthenticated()
                + " the saveinstance was " + savedInstanceState);
            
        if (account != null) {
            Analytics.INSTANCE.identify(this, account);
        }
        
        // A fresh start builds fragments. On restore the fragment manager brings them back,
        // but the restored menu fragment is a new instance and needs its listener set again;
        // a pending reset request rebuilds the content.
        if (savedInstanceState == null) {
            showMenu();
            setTitle("");
            setupFragments();
        } else {
            menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
            if (menuFragment != null) {
                menuFragment.listener = this;
            }
            // The saved value wins when present; otherwise the current field value is kept.
            activeMenuItem = savedInstanceState.getInt("activeMenuItem", activeMenuItem);
            needsFragmentReset = savedInstanceState.getBoolean("needsFragmentReset", false);
            if (needsFragmentReset) {
                setupFragments();
            }
        }
        
        Intent i =getIntent();
        Log.i(tag, "INTENT ACTION = " + i.getAction());
        // Only a non-null action other than MAIN is routed; clearing it afterwards means later
        // reads of getIntent() see no action to handle again.
        if(i.getAction() != null && !i.getAction().contentEquals("android.intent.action.MAIN")){
        	handleIntent(i);
        	i.setAction(null);
        }
       CastManager.initialize(this);
    }

    /**
     * Paints the logo, its optional container, the toolbar and the status bar from the current
     * theme colours, picks light or dark status bar icons, and labels the task in the overview
     * screen with the app name and toolbar colour. Does nothing before the toolbar exists or after
     * onDestroy has cleared it.
     */
    public final void applyThemeColors() {
        if (toolbar == null) {
            return;
        }
    
        ThemeColors themeColors = appTheme.themeColors;
        ImageView logoImageView = (ImageView) findViewById(R.id.logo);

        logoImageView.setImageDrawable(themeColors.getLogo());
        View layout_logo = findViewById(R.id.layout_logo);
        // layout_logo may be missing from the inflated layout, so its background is set only when
        // it is found.
        if (layout_logo != null) {
            layout_logo.setBackgroundColor(themeColors.getToolbarColor());
        }
        toolbar.setBackgroundColor(themeColors.getToolbarColor());

        Window window = getWindow();
        // A status bar colour only shows when the window draws system bar backgrounds and the
        // status bar is not translucent, hence these two flag changes before the colour is set.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(themeColors.getStatusBarColor());

        // Dark themes clear all system UI flags, keeping light status bar icons; light themes set
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons turn dark against the light bar.
        if (themeColors.isDark()) {
            logoImageView.setSystemUiVisibility(0);
            toolbar.setSystemUiVisibility(0);
        } else {
            logoImageView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        /** Change description of this task in the overview screen */
        setTaskDescription(
            new ActivityManager.TaskDescription(
                getString(R.string.app_name), null, appTheme.themeColors.getToolbarColor()
            )
        );
    }

    /**
     * Pops the current fragment stack to the root fragment.
     */
    public final void popToRoot() {
        FragmentManager fm = getSupportFragmentManager();
        // A null back stack list counts as empty, and with no entries nothing happens; otherwise
        // the ID of the entry at index 0 is passed as the target.
        if ((fm.d != null ? fm.d.size() : 0) > 0) {
            fm.X(((FragmentManager.BackStackEntry) fm.d.get(0)).getId(), 1);
        }
    }

    /**
     * Creates a fragment of the given menu item ID.
     * 
     * @param item The menu ID (Briefcase, Upload Files, Team Folders, etc).
     * @return the fragment for the given menu item, or null for an unknown ID.
     */
    public final Fragment createFragment(int item) {
        // Stays null for any ID that none of the branches below matches.
        Fragment fragment = null;
        FileEntity fileEntity;
        // Briefcase and Upload Files share the account root titled from the theme; they differ
        // only in the analytics event and in which fragment receives the entity.
        if (item == R.id.briefcase || item == R.id.upload_files) {
            // Get file with title
            File root = RootFileFactory.createRootFile(this, account);
            root.setName(appTheme.themeColors.getBriefcaseTitle());
            root.setFromBackup(false); 

            if (item == R.id.upload_files) {
                Analytics.track(AnalyticsEvents.create("Upload File"));
            }

            fileEntity = new FileEntity();
            fileEntity.fromFile(root);

            if (item == R.id.briefcase) {
                fragment = Navigator.newBriefcaseFragment(true, fileEntity);
            } else {
                // Upload Files opens a plain file list with both flags true, while Team Folders
                // below passes false as the first flag.
                fragment = FileListFragment.Companion.newInstance(fileEntity, true, true);
            }
        } else if (item == R.id.devices) {
            // Devices, Team Folders and Music build their root from account.id with a fixed ID
            // string, a number and a name instead of RootFileFactory, so these branches need a
            // non-null account.
            File root = File.newRootFile(
                account.id, "11111111111111111111111111111111",
                2, "Backup"
            );
            root.setBackup(true);
            root.setName(appTheme.themeColors.getBackupTitle());
            root.setFromBackup(false);

            // DevicesFragment receives its root as a Serializable under the "FILE" argument key,
            // the same key MusicFragment uses below.
            fragment = new DevicesFragment();
            Bundle args = new Bundle();
            args.putSerializable("FILE", root);
            fragment.setArguments(args);
        } else if (item == R.id.team_folders) {
            File root = File.newRootFile( 
                account.id, "33333333333333333333333333333333", 
                3, "Team Folders"
            );
            root.setName(appTheme.themeColors.getTeamFoldersTitle());
            root.setFromBackup(false);
            fileEntity = new FileEntity();
            fileEntity.fromFile(root);

            fragment = FileListFragment.Companion.newInstance(fileEntity, false, true);
        } else if (item == R.id.mobile_backup) {
            fragment = new MobileBackupFragment();
        } else if (item == R.id.sharing) {
            fragment = new SharingFragment();
        } else if (item == R.id.music) {
            // In player mode the music menu item opens the player directly; otherwise it opens
            // MusicFragment over the music root, and handleIntent can stack the player on top of
            // it.
            if (account.musicPlayerMode) {
                fragment = Navigator.newMusicPlayerFragment(this);
            } else {
                File root = File.newRootFile(
                        account.id, "mm_00000000000000000000000000000000", 4, "Music"
                );
                root.setName(getString(R.string.music_product));
                fragment = new MusicFragment();
                Bundle args = new Bundle();
                args.putSerializable("FILE", root);
                fragment.setArguments(args);
            }
        }
        return fragment;
    }

    /**
     * Handles the intent actions that open a part of the app.
     * @param intent the intent that contains the action to process.
     */
    public void handleIntent(Intent intent) {
        // A null action only logs a warning, and an action matching none of the branches has no
        // effect.
        String action = intent.getAction();
        if (action == null) {
            Log.w(tag, "Activity intent has null action");
        } else if (action.equals("com.calrizo.action.RE_AUTHENTICATE")) {
            // Popping to the root and setting the reset flag before recreate() means
            // onSaveInstanceState stores needsFragmentReset = true, and onCreate then rebuilds the
            // content through setupFragments on restore.
            popToRoot();
            needsFragmentReset = true;
            // Remove the intent's action so onResume etc doesn't load it over and over.
            intent.setAction(null);
            this.setIntent(intent);
            recreate();
        } else if (action.equals("com.calrizo.action.OPEN_MUSIC_PLAYER")) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // When the content frame already holds the fragment tagged "music-player", no fragment
            // changes are made; the content is still revealed below.
            if (fragment == null || !"music-player".equals(fragment.getTag())) {
                // Another active item is replaced by the Music fragment and activeMenuItem is
                // updated, so a second request while on Music skips this step.
                if (activeMenuItem != R.id.music) {
                    // First load the music files fragment.
                    popToRoot();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.f = 0;
                    transaction.g(
                        R.id.content_frame, createFragment(R.id.music), null
                    );
                    transaction.d();
                    activeMenuItem = R.id.music;
                }
                // In player mode createFragment(R.id.music) has already built the player, so only
                // browse mode needs the player shown on top under the "music-player" tag.
                if (!account.musicPlayerMode) {
                    // Start the music player.
                    Navigator.showFragment(this, Navigator.newMusicPlayerFragment(this), "music-player");
                }
            }
            showContent();
        } else if (action.equals("com.calrizo.action.OPEN_BACKUP_STATUS")) {
            // Focus the Mobile Backup menu item and load the fragment for it.
            popToRoot();
            // popToRoot always runs, but the content is replaced only when Mobile Backup is not
            // already the active item.
            if (activeMenuItem != R.id.mobile_backup) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.f = 0;
                transaction.g(
                    R.id.content_frame, createFragment(R.id.mobile_backup), null
                );
                transaction.d();
                activeMenuItem = R.id.mobile_backup;
            }
            showContent();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void finish() {
        // Every finish path, including logout() and LogoutReceiver, clears the session state
        // before the activity finishes.
        clearSessionState();
        super.finish();
    }

    /**
     * Invoked when the activity result is ready.
     * 
     * @param requestCode the request code; REQUEST_ACCEPT_TERMS is handled here.
     * @param resultCode RESULT_OK refreshes the UI, any other result logs the user out.
     */
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_ACCEPT_TERMS:
                if (resultCode == Activity.RESULT_OK) {
                    // The account is read again from the session instead of reusing the field, so
                    // analytics and refreshUi see the session's current value.
                    account = (Account) session.accountHolder.value;
                    Analytics.INSTANCE.identify(this, account);
                    refreshUi();
                } else {
                    logout();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // A true result from the fragment manager call ends handling here. Otherwise, with the
        // menu hidden the press reveals it; with the menu already showing the task goes to the
        // background instead of finishing.
        if (getSupportFragmentManager().Y()) {
            return;
        }
        if (!slidingHelper.slidingMenu.isMenuShowing()) {
            showMenu();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
	public void onContextMenuClosed(Menu menu) {
		super.onContextMenuClosed(menu);
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
		Log.e("MainActivity", "The active fragment is; "+fragment);
		// Resets the player's context menu state when the menu closes: the showing flag goes false
		// and the position returns to 0.
		if(fragment != null && fragment instanceof MusicPlayerFragment){
			((MusicPlayerFragment) fragment).contextMenuShowing = false;
			((MusicPlayerFragment) fragment).contextMenuPosition = 0;
			Log.i("MusicPlayerFragment", "calling onContextMenuClosed(Menu menu) in fragment:............................. ");
		}
	}

    /** {@inheritDoc} */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        // The menu resource is inflated before CastManager sets it up, so its items exist when
        // they are configured.
        inflater.inflate(R.menu.chromecast, menu);
		CastManager.setUpMenu(this, menu);
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public void onDestroy() {
        Log.d("Analytics", "Application quitting...");
        // Pairs with the registration in onCreate, so no logout broadcast reaches a destroyed
        // activity.
        LocalBroadcasts.getInstance(this).unregister(logoutReceiver);
        // The analytics tracker may be null and is only used when present, just as in
        // clearSessionState.
        com.mixpanel.android.mpmetrics.k_2 tracker = Analytics.INSTANCE.mixpanelTracker;
        if (tracker != null) {
            tracker.e();
        }
        // With toolbar null, any later applyThemeColors call returns early.
        toolbar = null;
        super.onDestroy();
    }

    /** {@inheritDoc} */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running instance use the same routing as the launch intent;
        // only the RE_AUTHENTICATE branch clears the action here.
        this.handleIntent(intent);
    }

    /** {@inheritDoc} */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
           if (item.getItemId() == android.R.id.home) {
        	// The home icon, set to the menu icon in onCreate, is consumed here and drives the
        	// sliding view with item 0.
        	slidingHelper.slidingMenu.viewAbove.setCurrentItem(0, true, false, 0);
        	return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** {@inheritDoc} */
    @Override
    public void onPause() {
        super.onPause();
        Log.w(tag, "running on pause ... ... ");
        // While isResumed is false, refreshUi stores its work in pendingAction instead of running
        // it.
        isResumed = false;
    }

    /** {@inheritDoc} */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /** {@inheritDoc} */
    @Override
    public void onResume() {
    	   
        super.onResume();
        Log.w(tag, "running on resume ... ... with mRunOnResume: " + pendingAction);
        isResumed = true;
        // The action is cleared after one run. onStart does the same, so a refresh deferred while
        // only paused runs here, and one deferred while stopped runs in onStart first.
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so they are stored with the rest of the state; onCreate() reads
        // them back on restore.
        outState.putInt("activeMenuItem", activeMenuItem);
        outState.putBoolean("needsFragmentReset", needsFragmentReset);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSearchRequested() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Only a content fragment that implements Searchable handles search; for any other
        // fragment, or an empty frame, false is returned.
        if (fragment instanceof Searchable) {
            return ((Searchable)fragment).onSearchRequested();
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public void onStart() {
        super.onStart();
        Log.w(tag, "running on start ... ... ");
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    /**
     * Clears the session's state.
     */
    public final void clearSessionState() {
        Analytics analytics = Analytics.INSTANCE;
        // Resetting MobileBackupInitialized to false makes the flag read false for the next
        // session.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit().putBoolean("MobileBackupInitialized", false).apply();
        com.mixpanel.android.mpmetrics.k_2 tracker = analytics.mixpanelTracker;
        if (tracker != null) {
            tracker.e();
        }
    }

    /**
     * Attaches a new menu fragment or refreshes the existing one, then fills the content frame
     * when it is empty or a reset was requested. Afterwards activeMenuItem names the content shown
     * and needsFragmentReset is false.
     */
    public final void setupFragments() {
        if (menuFragment == null) {
            // The listener is set before the fragment is added, so its callbacks reach this
            // activity from the start.
            menuFragment = new MenuFragment();
            menuFragment.listener = this;
            FragmentManager fm = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fm);
            transaction.f = 0;
            transaction.f(R.id.menu_fragment, menuFragment, null, 1);
            transaction.d();
        } else {
            // Setting the listener again also covers a menu fragment that the fragment manager
            // restored.
            menuFragment.listener = this;
            menuFragment.refresh();
        }

        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null || needsFragmentReset) {
            int item;

            // Backup wins, then briefcase; team folders is chosen only when the account has team
            // folders and no briefcase. For example hasBackup false, hasBriefcase false,
            // hasTeamFolders true gives team_folders, while all three false gives briefcase.
            AccountFlags flags = account.flags;
            if (flags.hasBackup) {
                item = R.id.devices;
            } else if (flags.hasBriefcase || !flags.hasTeamFolders) {
                item = R.id.briefcase;
            } else {
                item = R.id.team_folders;
            }

            FragmentManager fm = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fm);
            transaction.f = 4099;
            transaction.g(
                R.id.content_frame,
                createFragment(item),
                item == R.id.briefcase ? "briefcase_directory" : null
            );
            transaction.d();

            // Recording the item and clearing the flag means a later call with a filled frame
            // leaves the content alone.
            activeMenuItem = item;
            needsFragmentReset = false;
        }
    }

    public void refreshUi() {
        if (!isResumed) {
            // While paused or stopped, the refresh is stored as a ResumeRunnable built on this
            // activity, which onStart or onResume runs once.
            this.pendingAction = new ResumeRunnable(this);
        } else {
            setupFragments();
            // Display mode ordinal 3 with a dark theme recreates the activity, so onCreate
            // rebuilds the toolbar from the dark layout; any other combination only recolours the
            // current views.
            if (EnumHelper.ordinal(appTheme.display.mode) == 3
                && appTheme.themeColors.isDark()) {
                recreate();
            } else {
                // Otherwise only refresh the theme colours.
                applyThemeColors();
            }
        }
    }

    /**
     * The steps run in order: cached data and the account are cleared, then fragments are removed,
     * then the session state is cleared before the login activity starts in a new task with the
     * LOGOUT action and this activity finishes.
     */
    public final void logout() {
        // Firstly clear all current data
        lazyCacheCleaner.getValue().clear();
        account = null;

        // Next remove the list from the UI.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Null entries in the fragment list are skipped, and the logout dialog is left in
            // place while every other fragment is removed.
            if (!(fragment instanceof LogoutDialogFragment) && fragment != null) {
                FragmentManager fm = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fm);
                transaction.r(fragment);
                transaction.d();
            }
        }

        clearSessionState();

        // Now send the user back to the login screen.
        Intent intent = new Intent(this, LoginAuthenticatorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("com.calrizo.action.LOGOUT");
        startActivity(intent);
        finish();
    }

    /**
     * Receives logout broadcasts and sends the user back to the login screen.
     */
    public class LogoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver clears no cache and removes no fragments; it starts the login screen
            // with the LOGOUT action and finishes, and finish() still clears the session state.
            Intent startIntent = new Intent(context, LoginAuthenticatorActivity.class);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent.setAction("com.calrizo.action.LOGOUT");
            startActivity(startIntent);
            finish();
        }
    }

    /**
     * A logout confirmation dialog fragment.
     */
    public static class LogoutDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The builder gets the logout and logout_confirm_message strings, a
            // LogoutClickListener wrapping this fragment next to the logout string, and the cancel
            // string with no listener; the built dialog is returned.
            AlertDialog.Builder builder = DialogBuilders.newBuilder(getActivity());
            builder.k(R.string.logout);
            builder.c(R.string.logout_confirm_message);
            builder.b(true);
            builder.i(
                R.string.logout,
                new LogoutClickListener(this)
            );
            builder.e(R.string.cancel, null);
            return builder.a();
        }
    }
}
