package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrizo.app.MusicService;
import com.calrizo.core.ui.custom.CheckableImageButton;
import com.calrizo.music.ui.screens.MusicExplorerScreen;
import com.calrizo.music.ui.screens.MusicPlayerScreen;
import com.calrizo.music.ui.screens.MusicPlayerViewsKt;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.activity.FileDetailsContainer;
import com.calrizo.cast.CastProxyActivity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.dashboard.ui.activity.NavDestinationContainer;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import media.cast.CastManager;
import media.cast.PlayerType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Cast and the players: a video handed to the cast device, the cast notification's routing, the video player, the music leftovers. */
@RunWith(RobolectricTestRunner.class)
public class CastAndPlayerTest {

    private StandInServer server;
    private StandInStore.Account account;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
    }

    @After
    public void stop() throws Exception {
        Jobs.clearPlaylist();
        Jobs.stop(server);
    }

    /** A song of the server, added to the playlist as the file screens add it. */
    private void addSong(HomeDashboardActivity home, String name, String title) throws Exception {
        StandInStore.Node node = server.addFile(account, null, name, new byte[] {1, 2, 3});
        node.music.put("title", title);
        Jobs.addToPlaylist(home, Jobs.file(node));
    }

    private MusicService service;

    /**
     * The player lists the queue's tracks in playlist order; a track's row plays it, and the cast
     * notification's tap then opens the music player; the repeat and shuffle buttons toggle on a click.
     */
    @Test
    public void thePlayerListsItsQueueARowPlaysAndItsTogglesFollowClicks() throws Exception {
        Intent signedIn = Jobs.signIn(Jobs.launcher(), Jobs.USER, Jobs.PASSWORD);
        ActivityController<HomeDashboardActivity> dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, signedIn).setup();
        HomeDashboardActivity home = dashboard.get();
        addSong(home, "one.mp3", "First Song");
        addSong(home, "two.mp3", "Second Song");
        service = Jobs.musicService();
        MusicPlayerScreen player = Jobs.player(home);
        RecyclerView list = player.binding.recyclerView;
        List<String> rows = Jobs.await(() -> list.getChildCount() == 2 ? Jobs.texts(list) : null);
        assertEquals(List.of("First Song", "Second Song"), rows);

        // A row takes a click once the device has been up half a second (SafeClickListener).
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        list.getChildAt(1).performClick();
        // The service hands itself the play intents, as the system would deliver them.
        String playing = Jobs.await(() -> {
            Jobs.deliver(service);
            return service.getCurrentItem() == null ? null : service.getCurrentItem().getMetaData().getTitle();
        });
        assertEquals("Second Song", playing);
        assertEquals(PlayerType.MusicPlayer, CastManager.getInstance(home).playerState);
        Activity proxy = Robolectric.buildActivity(CastProxyActivity.class).setup().get();
        Intent next = Shadows.shadowOf(proxy).getNextStartedActivity();
        assertEquals("com.calrizo.action.OPEN_MUSIC_PLAYER", next.getAction());
        assertEquals(home.getPackageName(), next.getPackage());

        CheckableImageButton repeat = MusicPlayerViewsKt.getRepeatButton(player.binding);
        repeat.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(repeat.isChecked());
        assertTrue(player.player.isRepeat());
        CheckableImageButton shuffle = MusicPlayerViewsKt.getShuffleButton(player.binding);
        shuffle.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shuffle.isChecked());
        assertTrue(player.player.isShuffle());
        // Away from the app and back, the player's view kept: the player is bound to the music service again.
        dashboard.pause().stop().restart().start().resume();
        assertTrue(Shadows.shadowOf(home.getApplication()).getBoundServiceConnections().contains(player.serviceConnection));
        // The action resolves to the destination container, which shows the music player.
        assertEquals(NavDestinationContainer.class.getName(), home.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        NavDestinationContainer container = Robolectric.buildActivity(NavDestinationContainer.class, next).setup().get();
        assertEquals(R.id.musicPlayerScreen, Jobs.await(() -> container.getNavController().getCurrentDestination()).getId());
    }

    /** With nothing cast yet, the cast notification's tap (CastProxyActivity) opens no screen. */
    @Test
    public void withNothingCastTheNotificationOpensNoScreen() throws Exception {
        Jobs.dashboard();
        Activity idle = Robolectric.buildActivity(CastProxyActivity.class).setup().get();
        assertNull(Shadows.shadowOf(idle).getNextStartedActivity());
        assertTrue(idle.isFinishing());
    }

    /** The row of the music explorer's file list (R.id.fileList) that shows the text, once it shows it. */
    private static View row(HomeDashboardActivity home, String text) throws Exception {
        return Jobs.await(() -> {
            MusicExplorerScreen screen = Jobs.shown(home, MusicExplorerScreen.class);
            return screen == null ? null : Jobs.row(screen.requireView().findViewById(R.id.fileList), text);
        });
    }

    /** An artist's row in the music explorer opens the artist's folder, which lists the artist's songs; a song's row opens its details. */
    @Test
    public void anArtistsFolderListsTheSongsAndASongOpensItsDetails() throws Exception {
        server.addFile(account, null, "one.mp3", new byte[] {1}).music.put("artist", "Ada");
        server.addFile(account, null, "two.mp3", new byte[] {2}).music.put("artist", "Grace");
        HomeDashboardActivity home = Jobs.dashboard();
        RecyclerView categories = Jobs.musicHome(home).requireView().findViewById(R.id.music_home_list);
        categories.getChildAt(0).performClick();
        row(home, "Ada").performClick();

        View song = row(home, "one.mp3");
        assertNotNull(song);
        RecyclerView list = Jobs.shown(home).getView().findViewById(R.id.fileList);
        assertTrue(Jobs.texts(list).toString(), !Jobs.texts(list).contains("two.mp3") && !Jobs.texts(list).contains("Grace"));
        song.performClick();
        Intent details = Jobs.started(home);
        assertEquals(FileDetailsContainer.class.getName(), details.getComponent().getClassName());
        assertEquals("one.mp3", ((FileEntity) details.getParcelableExtra("com.calrizo.CalrizoIntent.EXTRA_META")).getName());
    }
}
