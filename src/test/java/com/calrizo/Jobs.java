package com.calrizo;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.di.modules.AddToPlaylistDialog;
import com.calrizo.app.MusicService;
import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.activity.FileDetailsContainer;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.core.utils.FileType;
import com.calrizo.core.utils.RootType;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.music.ui.screens.MusicHomeScreen;
import com.calrizo.music.ui.screens.MusicPlayerScreen;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Supplier;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

/** What the job tests share: the stand-in server with one account, the launcher's sign-in, the dashboard it opens, waiting and reading screens. */
public final class Jobs {

    public static final String USER = "ada@example.com";
    public static final String PASSWORD = "correct horse";

    private Jobs() {
    }

    /** Starts the stand-in server with the account and points the app at it. */
    public static StandInServer server() throws Exception {
        StandInServer server = StandInServer.start();
        server.addAccount(USER, PASSWORD);
        System.setProperty("calrizo.server", server.baseUrl());
        return server;
    }

    /**
     * Stops the server and the app's Koin, as the end of each test does, and drops the process-wide
     * singletons built on this test's application (the legacy client with its session, the cast
     * manager with its player state): the next test starts as a new process would.
     */
    public static void stop(StandInServer server) {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
        com.calrizo.communication.CommunicationClient.instance = null;
        media.cast.CastManager.instance = null;
    }

    /** Empties the app's playlist: its database outlives a test, and the next one starts on an empty playlist. */
    public static void clearPlaylist() throws InterruptedException {
        app.music.data.MusicLibraryDataSource library = org.koin.java.KoinJavaComponent.get(app.music.data.MusicLibraryDataSource.class);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> library.clearTracks(continuation));
    }

    /** The sign-in screen as the launcher opens it. */
    public static Activity launcher() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginAuthenticatorActivity.class);
        Activity login = Robolectric.buildActivity(LoginAuthenticatorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return login;
    }

    /** Types the user and password into the sign-in screen's fields and clicks its sign-in button. */
    public static void submit(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.edit_username)).setText(user);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Signs in through the sign-in screen's views; gives the intent that it starts next. */
    public static Intent signIn(Activity login, String user, String password) throws InterruptedException {
        submit(login, user, password);
        Intent next = started(login);
        assertNotNull(next);
        return next;
    }

    /** The next activity that the activity starts, once there. */
    public static Intent started(Activity activity) throws InterruptedException {
        return await(() -> Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** From the launcher, signed in as the account, to the home dashboard. */
    public static HomeDashboardActivity dashboard() throws InterruptedException {
        Intent next = signIn(launcher(), USER, PASSWORD);
        return Robolectric.buildActivity(HomeDashboardActivity.class, next).setup().get();
    }

    /** From the launcher, signed in, the files tab's browser once its view is up. */
    public static BriefcaseExplorerScreen browser() throws InterruptedException {
        HomeDashboardActivity home = dashboard();
        return await(() -> browser(home));
    }

    /** The file browser that the dashboard's current tab shows, once its view is up. */
    public static BriefcaseExplorerScreen browser(HomeDashboardActivity home) {
        return shown(home, BriefcaseExplorerScreen.class);
    }

    /** The files tab's browser once its list shows a row with the name. */
    public static BriefcaseExplorerScreen browser(HomeDashboardActivity home, String name) throws InterruptedException {
        BriefcaseExplorerScreen browser = await(() -> browser(home) != null && row(browser(home), name) != null ? browser(home) : null);
        assertNotNull(name, browser);
        return browser;
    }

    /** The screen the dashboard's nav host shows. */
    public static Fragment shown(HomeDashboardActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen the dashboard's nav host shows if it is of the type and its view is up, else null. */
    public static <T extends Fragment> T shown(HomeDashboardActivity home, Class<T> type) {
        Fragment top = shown(home);
        return type.isInstance(top) && top.getView() != null ? type.cast(top) : null;
    }

    /** A song (by Ada, on First Album) of the server, as the file lists of the app hold it. */
    public static FileEntity song(StandInServer server, String name, String title) {
        StandInStore.Node node = server.addFile(server.account(USER), null, name, new byte[] {1, 2, 3});
        node.music.put("title", title);
        node.music.put("artist", "Ada");
        node.music.put("albumTitle", "First Album");
        return file(node);
    }

    /** The server's item as the app's file lists hold it (its FileDTO mapped to a FileEntity). */
    public static FileEntity file(StandInStore.Node node) {
        FileEntity item = new FileEntity();
        item.setId(node.id);
        item.setName(node.name);
        item.setParentId(node.parent.id);
        item.setAccountId(node.account.id);
        item.setRowVersion(String.valueOf(node.rowVersion));
        item.setRootType(RootType.BRIEFCASE);
        item.setType(node.folder ? FileType.FOLDER : FileType.FILE);
        item.setFileExtension(node.extension());
        return item;
    }

    /** The details screen that the browser's row of the name opens, once it shows the name. */
    public static FileDetailsContainer details(HomeDashboardActivity home, String name) throws InterruptedException {
        row(browser(home, name), name).performClick();
        Intent next = started(home);
        FileDetailsContainer details = Robolectric.buildActivity(FileDetailsContainer.class, next).setup().get();
        assertNotNull(await(() -> texts(details.getWindow().getDecorView()).contains(name) ? details : null));
        return details;
    }

    /** Adds the file to the playlist as the file screens do, and waits until the dialog closes. */
    public static void addToPlaylist(HomeDashboardActivity home, FileEntity file) throws InterruptedException {
        AddToPlaylistDialog dialog = new AddToPlaylistDialog();
        dialog.setCurrentFile(file);
        dialog.showInManager(home.getSupportFragmentManager(), 0);
        await(() -> dialog.isAdded() ? null : dialog);
    }

    /** The music service as the system runs it, bound for the app's binds; each song plays a minute. */
    public static MusicService musicService() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        Intent bind = new Intent(app, MusicService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, MusicService.class), service.onBind(bind));
        return service;
    }

    /** Hands the service the intents it sent itself, as the system does. */
    public static void deliver(MusicService service) {
        Intent intent;
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            service.onStartCommand(intent, 0, 1);
        }
    }

    /** Clicks the dashboard's bottom tab, once the dashboard has tied its tabs to the navigation (200 ms after it is started); gives the dashboard. */
    public static HomeDashboardActivity tab(HomeDashboardActivity home, int id) {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        home.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Opens the music tab and waits for the music home with its four category rows. */
    public static MusicHomeScreen musicHome(HomeDashboardActivity home) throws InterruptedException {
        tab(home, R.id.tab_music);
        return await(() -> {
            MusicHomeScreen music = shown(home, MusicHomeScreen.class);
            return music != null && ((ViewGroup) music.requireView().findViewById(R.id.music_home_list)).getChildCount() == 4 ? music : null;
        });
    }

    /** Opens the player from the music home's start-playlist button (bind the music service first), once it holds its player. */
    public static MusicPlayerScreen player(HomeDashboardActivity home) throws InterruptedException {
        musicHome(home).binding.button.performClick();
        return await(() -> {
            MusicPlayerScreen player = shown(home, MusicPlayerScreen.class);
            return player != null && player.player != null ? player : null;
        });
    }

    /** The next of the starts (activities or services) whose intent has the action, once there (the app's other starts are passed over). */
    public static <T> T next(Supplier<T> started, Function<T, Intent> intent, String action) throws InterruptedException {
        return await(() -> {
            T next;
            while ((next = started.get()) != null) {
                if (action.equals(intent.apply(next).getAction())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** The next service start with the action, once there (the app's other starts are passed over). */
    public static Intent startedService(String action) throws InterruptedException {
        return next(Shadows.shadowOf(RuntimeEnvironment.getApplication())::getNextStartedService, intent -> intent, action);
    }

    /** Runs the main looper, 50 ms of its clock at a time, until the state is there (not null nor false), up to twenty seconds. */
    public static <T> T await(Supplier<T> state) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            T value = state.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The bytes of the server's current version of the account's file at the path, or null. */
    public static byte[] stored(StandInServer server, StandInStore.Account account, String path) {
        synchronized (server) {
            StandInStore.Node node = server.find(account, path);
            return node == null ? null : node.current().bytes;
        }
    }

    /** The row of a list (a RecyclerView) that shows the text, or null. */
    public static View row(View list, String text) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (texts(((ViewGroup) list).getChildAt(i)).contains(text)) {
                return ((ViewGroup) list).getChildAt(i);
            }
        }
        return null;
    }

    /** The row of the browser's list (R.id.fileList) that shows the name; none while the list is hidden (400 ms after each layout change). */
    public static ViewGroup row(BriefcaseExplorerScreen screen, String name) {
        View list = screen.requireView().findViewById(R.id.fileList);
        return list.getVisibility() == View.VISIBLE ? (ViewGroup) row(list, name) : null;
    }

    /** Opens the popup of the name's row in the browser with the row's options icon, once the row shows, and picks the item. */
    public static void pick(BriefcaseExplorerScreen screen, String name, int itemId) throws InterruptedException {
        android.view.Menu menu = popup(screen, name).getMenu();
        assertNotNull(name, menu.findItem(itemId).isVisible() ? menu : null);
        menu.performIdentifierAction(itemId, 0);
    }

    /** Opens the popup of the name's row in the browser with the row's options icon, once the row shows; gives it once it shows (its items set for the file). */
    public static android.widget.PopupMenu popup(BriefcaseExplorerScreen screen, String name) throws InterruptedException {
        ViewGroup row = await(() -> row(screen, name));
        assertNotNull(name, row);
        android.widget.PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
        row.getChildAt(row.getChildCount() - 1).performClick();
        android.widget.PopupMenu popup = await(() -> ShadowPopupMenu.getLatestPopupMenu() != before ? ShadowPopupMenu.getLatestPopupMenu() : null);
        assertNotNull(name, popup);
        return popup;
    }

    /**
     * Picks the item of the name's popup in the browser, which asks the system for a download, and
     * gives that request. The user granted the media permission that a download asks for
     * (BackupPermissionFragment) earlier; the system's first download id, 0, went to another app
     * (the receiver reads 0 as none): the program's download is 1.
     */
    public static DownloadManager.Request download(BriefcaseExplorerScreen screen, String name, int itemId) throws InterruptedException {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        DownloadManager downloads = screen.requireContext().getSystemService(DownloadManager.class);
        downloads.enqueue(new DownloadManager.Request(Uri.parse("https://example.com/other")));
        pick(screen, name, itemId);
        assertNotNull(await(() -> Shadows.shadowOf(downloads).getRequestCount() == 2));
        return Shadows.shadowOf(downloads).getRequest(1);
    }

    /** Ends download 1 (the request) with the status and tells the app so, as the system does. */
    public static void finishDownload(DownloadManager.Request request, int status) {
        Shadows.shadowOf(request).setStatus(status);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
    }

    /** The visible texts under a view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
