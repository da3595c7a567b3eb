package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.files.ui.OneShotValue;
import app.music.navigation.PlayerEventHandler;
import app.playlist.action.PrepareMusicAction;
import app.startup.MusicPlaylistState;
import com.calrizo.app.MusicService;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.music.domain.entity.MusicFileEntity;
import com.calrizo.music.ui.screens.MusicLandingTab;
import com.calrizo.music.ui.screens.MusicPlayerScreen;
import com.calrizo.music.ui.screens.MusicPlayerViewsKt;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The music player's queue: the end of the queue per repeat mode, removing the playing track, the notification, the business accounts' music tab. */
@RunWith(RobolectricTestRunner.class)
public class MusicQueueTest {

    private StandInServer server;
    private StandInStore.Account account;
    private MusicService service;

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

    /**
     * Signs in, adds a song (by Ada, on First Album) per title to the playlist as the file screens
     * do, and opens the player from the music home's start button, bound to the music service.
     */
    private MusicPlayerScreen player(String... titles) throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        for (String title : titles) {
            Jobs.addToPlaylist(home, Jobs.song(server, title + ".mp3", title));
        }
        service = Jobs.musicService();
        MusicPlayerScreen player = Jobs.player(home);
        return await(() -> player.getViewModel().getMusicFiles().size() == titles.length ? player : null);
    }

    /** Whether the service comes to play the song: its media player started on the song. */
    private boolean plays(String title) throws Exception {
        return await(() -> {
            Jobs.deliver(service);
            MusicFileEntity current = service.getCurrentItem();
            return current != null && title.equals(current.getMetaData().getTitle()) && service.player.currentFile != null
                    && current.getId().equals(service.player.currentFile.getId())
                    && service.player.mediaPlayer != null && service.player.mediaPlayer.isPlaying();
        }) != null;
    }

    /** Whether the service comes to stop: no current song, its media player released. */
    private boolean stopped() throws Exception {
        return await(() -> {
            Jobs.deliver(service);
            return service.getCurrentItem() == null && service.player.mediaPlayer == null;
        }) != null;
    }

    /** The titles of the player's track rows, and which one shows as the current track ("*" before it). */
    private static List<String> rows(MusicPlayerScreen screen) {
        List<String> rows = new java.util.ArrayList<>();
        RecyclerView list = screen.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView track = list.getChildAt(i).findViewById(R.id.track_name);
            rows.add((track.isSelected() ? "*" : "") + track.getText());
        }
        return rows;
    }

    /**
     * At the end of a track the player goes on to the next of the queue; with repeat on, the track
     * plays again; at the end of the last track with repeat off, the player stops, its notification
     * goes, and the screen shows Play with no current row.
     */
    @Test
    public void theEndOfTheQueueFollowsTheRepeatMode() throws Exception {
        MusicPlayerScreen screen = player("First Song", "Second Song");
        ImageButton play = MusicPlayerViewsKt.getPlayButton(screen.binding);
        play.performClick();
        assertTrue(plays("First Song"));

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(plays("Second Song"));
        assertEquals(List.of("First Song", "*Second Song"), await(() -> rows(screen).contains("*Second Song") ? rows(screen) : null));

        MusicPlayerViewsKt.getRepeatButton(screen.binding).performClick();
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        assertTrue(plays("Second Song"));

        MusicPlayerViewsKt.getRepeatButton(screen.binding).performClick();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(stopped());
        assertTrue(Shadows.shadowOf(service).isForegroundStopped());
        assertEquals("Play", String.valueOf(play.getContentDescription()));
        assertEquals(List.of("First Song", "Second Song"), rows(screen));
    }

    /** Removing the playing track from the queue (the player's remove dialog) stops the player and takes the track out of the list and the playlist. */
    @Test
    public void removingThePlayingTrackStopsThePlayer() throws Exception {
        MusicPlayerScreen screen = player("First Song", "Second Song");
        MusicPlayerViewsKt.getPlayButton(screen.binding).performClick();
        assertTrue(plays("First Song"));

        // The player's list hands the files to remove to its event handler, which asks first.
        MusicFileEntity first = screen.getViewModel().getMusicFiles().get(0);
        new PlayerEventHandler(screen, 0).invoke(new OneShotValue<>(new PrepareMusicAction(List.of(first))));
        Dialog confirm = await(ShadowDialog::getLatestDialog);
        confirm.findViewById(android.R.id.button1).performClick();

        assertNotNull(await(() -> rows(screen).equals(List.of("Second Song")) ? screen : null));
        assertTrue(stopped());
        assertEquals("Play", String.valueOf(MusicPlayerViewsKt.getPlayButton(screen.binding).getContentDescription()));
        // The playlist the app holds keeps only the other song.
        MusicPlaylistState playlist = KoinJavaComponent.get(MusicPlaylistState.class);
        assertEquals(List.of("Second Song"), playlist.getPlaylistTracks().stream()
                .map(track -> track.getMetaData().getTitle()).collect(java.util.stream.Collectors.toList()));
    }

    /** The notification shows the song and its artist and album while it plays, on the music channel; a pause takes it away. */
    @Test
    public void theNotificationShowsThePlayingSongUntilAPause() throws Exception {
        MusicPlayerScreen screen = player("First Song");
        ImageButton play = MusicPlayerViewsKt.getPlayButton(screen.binding);
        play.performClick();
        assertTrue(plays("First Song"));
        Notification shown = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals("Ada - First Album", String.valueOf(Shadows.shadowOf(shown).getContentText()));
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Music playback", String.valueOf(notifications.getNotificationChannel(shown.getChannelId()).getName()));

        play.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Shadows.shadowOf(service).isForegroundStopped());
        assertNull(notifications.getNotificationChannel(shown.getChannelId()));
        assertEquals("Play", String.valueOf(play.getContentDescription()));
    }

    /** A business account's music tab asks for the music permission, which the dashboard's graph has no screen for: the tab opens no music home. */
    @Test
    public void aBusinessAccountsMusicTabOpensNoMusicHome() throws Exception {
        account.accountType = 8;
        HomeDashboardActivity home = Jobs.dashboard();
        Jobs.tab(home, R.id.tab_music);
        assertNotNull(await(() -> Jobs.shown(home) instanceof MusicLandingTab ? home : null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Jobs.shown(home) instanceof MusicLandingTab);
    }
}
