package com.calrizo;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calrizo.authentication.ui.activity.LoginAuthenticatorActivity;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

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

    /** Signs in through the sign-in screen's views; gives the intent that it starts next. */
    public static Intent signIn(Activity login, String user, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.edit_username)).setText(user);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = await(() -> Shadows.shadowOf(login).getNextStartedActivity());
        assertNotNull(next);
        return next;
    }

    /** From the launcher, signed in as the account, to the home dashboard. */
    public static HomeDashboardActivity dashboard() throws InterruptedException {
        Intent next = signIn(launcher(), USER, PASSWORD);
        return Robolectric.buildActivity(HomeDashboardActivity.class, next).setup().get();
    }

    /** The file browser that the dashboard's current tab shows, once its view is up. */
    public static BriefcaseExplorerScreen browser(HomeDashboardActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment top = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return top instanceof BriefcaseExplorerScreen && top.getView() != null ? (BriefcaseExplorerScreen) top : null;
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
