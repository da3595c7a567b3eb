/*
 * Exercises the dashboard's music tab against a StandInServer account under Robolectric. It covers
 * the music home's four category rows, the Artists category opening the explorer, and adding songs
 * to the playlist. It also covers the player driving MusicService through play, pause, next,
 * previous, repeat, shuffle and delete-all. openPlayer sets the service field and installs a
 * ShadowMediaPlayer info provider that records every data source URL into sources. plays then
 * clears that list, delivers the service's pending intents, and waits for a GetInlineData URL
 * carrying the song's id, so openPlayer must run before deliver or plays. Each test gets a fresh
 * server and account; stop empties the playlist before stopping the server.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import android.widget.ImageButton;
import com.calrizo.app.MusicService;
import com.calrizo.music.ui.screens.MusicPlayerScreen;
import com.calrizo.music.ui.screens.MusicPlayerViewsKt;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import java.lang.reflect.Field;
import java.util.ArrayList;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.music.utils.MusicMetaData;
import com.calrizo.music.ui.screens.MusicHomeScreen;
import com.calrizo.music.ui.screens.MusicExplorerScreen;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;
import com.calrizo.music.domain.entity.MusicFileEntity;
import app.startup.MusicPlaylistState;
import org.koin.java.KoinJavaComponent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The music tab of the dashboard: the music home, browsing by metadata, the playlist and the player. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    private StandInServer server;
    /**
     * The StandInServer account for Jobs.USER; files and the music library are set and checked on
     * it directly.
     */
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

    /** The text of the row's title view. */
    private static String rowTitle(RecyclerView list, int row) {
        // Assumes each row is a ViewGroup; only its direct children are searched, and the first
        // TextView found gives the title.
        ViewGroup item = (ViewGroup) list.getChildAt(row);
        for (int i = 0; i < item.getChildCount(); i++) {
            if (item.getChildAt(i) instanceof TextView) {
                return String.valueOf(((TextView) item.getChildAt(i)).getText());
            }
        }
        // Reached when the row has no direct TextView child.
        return null;
    }

    @Test
    public void musicTabShowsTheMusicHomeWithItsCategories() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        MusicHomeScreen screen = Jobs.musicHome(home);
        assertNotNull(screen);
        RecyclerView list = screen.getView().findViewById(R.id.music_home_list);
        // The four categories are expected in this fixed order, rows 0 to 3.
        assertEquals("Artists", rowTitle(list, 0));
        assertEquals("Albums", rowTitle(list, 1));
        assertEquals("Years", rowTitle(list, 2));
        assertEquals("Genres", rowTitle(list, 3));
    }

    /** A category of the music home opens the music explorer on that category's folder. */
    @Test
    public void aCategoryOpensTheMusicExplorerOnItsFolder() throws Exception {
        // Ada is on two files and Grace on one, which is what makes the once-per-artist check
        // below meaningful.
        server.addFile(account, null, "one.mp3", new byte[] {1}).music.put("artist", "Grace");
        server.addFile(account, null, "two.mp3", new byte[] {2}).music.put("artist", "Ada");
        server.addFile(account, null, "three.mp3", new byte[] {3}).music.put("artist", "Ada");
        HomeDashboardActivity home = Jobs.dashboard();
        MusicHomeScreen screen = Jobs.musicHome(home);
        RecyclerView list = screen.getView().findViewById(R.id.music_home_list);
        // Row 0 is Artists, as the previous test fixes.
        list.getChildAt(0).performClick();
        NavController nav = HomeDashboardActivity.navControllerOf(home);
        // Waits until the current destination is the explorer, then keeps its back-stack entry to
        // read the arguments it was opened with.
        NavBackStackEntry explorer = await(() -> nav.getCurrentBackStackEntry().getDestination().getId() == R.id.musicExplorerScreen
                ? nav.getCurrentBackStackEntry() : null);
        assertNotNull(explorer);
        Bundle args = explorer.getArguments();
        // The metadata type is passed as a parcelable argument, so equality against
        // MusicMetaData.TYPE_ARTIST is checked.
        assertEquals(MusicMetaData.TYPE_ARTIST, args.getParcelable("key_music_meta_type"));
        FileEntity folder = args.getParcelable("key_root_file");
        assertEquals("mm_a_00000000000000000000000000000000", folder.getId());
        assertEquals("Artists", folder.getName());
        // The explorer lists the artists of the server's music files, each once, by name.
        List<String> artists = await(() -> {
            // The list is shown 400 ms after its layout is set.
            MusicExplorerScreen shown = Jobs.shown(home, MusicExplorerScreen.class);
            // Before the explorer is shown an empty list is used, which keeps the wait going.
            List<String> texts = shown == null ? new ArrayList<>() : Jobs.texts(shown.requireView().findViewById(R.id.fileList));
            // Drops every text other than the two names, keeping screen order, so the equality
            // below also proves Ada comes before Grace and neither repeats.
            texts.retainAll(List.of("Ada", "Grace"));
            // An empty result becomes null so await polls again.
            return texts.isEmpty() ? null : texts;
        });
        assertEquals(List.of("Ada", "Grace"), artists);
    }

    /** Adding a song to the playlist adds it to the server's music library and to the playlist the app holds. */
    @Test
    public void addToPlaylistAddsTheSongToTheLibraryAndThePlaylist() throws Exception {
        FileEntity song = Jobs.song(server, "song.mp3", "First Song");
        HomeDashboardActivity home = Jobs.dashboard();
        Jobs.addToPlaylist(home, song);
        // The server side is checked on the account object itself: the song's id must be in its
        // music library.
        assertTrue(account.musicLibrary.contains(song.getId()));
        MusicPlaylistState playlist = KoinJavaComponent.get(MusicPlaylistState.class);
        // One track with the song's id and its title shows the metadata reached the app's
        // playlist, not just the id.
        List<MusicFileEntity> tracks = playlist.getPlaylistTracks();
        assertEquals(1, tracks.size());
        assertEquals(song.getId(), tracks.get(0).getId());
        assertEquals("First Song", tracks.get(0).getMetaData().getTitle());
    }

    /**
     * Every data source URL given to a shadow media player, in order; synchronized so the
     * provider's additions and the reads in plays share one lock.
     */
    private final List<String> sources = java.util.Collections.synchronizedList(new ArrayList<>());
    /**
     * Set by openPlayer; deliver and plays use it, so they need openPlayer to have run.
     */
    private MusicService service;

    /** Opens the player from the music home's start-playlist button, with the music service it binds (which notes the sources it plays). */
    private MusicPlayerScreen openPlayer(HomeDashboardActivity home) throws Exception {
        service = Jobs.musicService();
        // Every source is answered with a 60000 ms duration and no preparation delay after its URL
        // is recorded, so any media the service opens can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sources.add(url(source));
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        return Jobs.player(home);
    }

    /** Hands the intents the music service sends itself to it, as the system does. */
    private void deliver() {
        // The queued intents go to the service first; idling the main looper then runs the work
        // they post.
        Jobs.deliver(service);
        ShadowLooper.idleMainLooper();
    }

    /** The URL of a media player's data source (Robolectric's DataSource keeps it to itself). */
    private static String url(DataSource source) {
        try {
            // DataSource gives no getter for its URL, so its private dataSource field is read by
            // reflection; if the field is missing the test fails with an AssertionError instead of
            // seeing a null URL.
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return (String) field.get(source);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the service comes to stream the song (its GetInlineData URL) to the media player. */
    private boolean plays(FileEntity song) throws Exception {
        // Cleared first so only sources opened by this step count.
        sources.clear();
        deliver();
        // Both must hold: the current item is the song, checked once right after delivery, and a
        // streamed URL with GetInlineData and the song's id appears, which is waited for.
        return song.getId().equals(service.getCurrentItem().getId())
                && await(() -> sources.stream().anyMatch(url -> url.contains("GetInlineData") && url.contains(song.getId()))
                        ? Boolean.TRUE : null) != null;
    }

    /** The start-playlist button of the music home opens the player, which plays the playlist through the music service. */
    @Test
    public void thePlayerPlaysThePlaylistThroughTheMusicService() throws Exception {
        FileEntity first = Jobs.song(server, "one.mp3", "First Song");
        FileEntity second = Jobs.song(server, "two.mp3", "Second Song");
        HomeDashboardActivity home = Jobs.dashboard();
        Jobs.addToPlaylist(home, first);
        Jobs.addToPlaylist(home, second);
        MusicPlayerScreen screen = openPlayer(home);
        // The player's queue is the stored playlist.
        assertNotNull(await(() -> screen.getViewModel().getMusicFiles().size() == 2 ? screen : null));
        // Playlist order is kept: the first song added is first in the queue.
        assertEquals(first.getId(), screen.getViewModel().getMusicFiles().get(0).getId());
        ImageButton play = MusicPlayerViewsKt.getPlayButton(screen.binding);
        // The play button's content description follows the state: Play while stopped, Pause while
        // playing.
        assertEquals("Play", String.valueOf(play.getContentDescription()));

        play.performClick();
        assertTrue(plays(first));
        assertEquals("Pause", String.valueOf(play.getContentDescription()));
        // The service's last foreground notification carries the playing song's title.
        Notification shown = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals("First Song", Shadows.shadowOf(shown).getContentTitle());
        // A tap on the notification opens the dashboard at the player.
        Intent[] tap = Shadows.shadowOf(shown.contentIntent).getSavedIntents();
        // The last saved intent of the notification's PendingIntent is the one a tap starts; a new
        // dashboard is built from it and set up.
        HomeDashboardActivity fromNotification = Robolectric.buildActivity(HomeDashboardActivity.class, tap[tap.length - 1]).setup().get();
        assertNotNull(await(() -> Jobs.shown(fromNotification) instanceof MusicPlayerScreen ? fromNotification : null));

        // Next moves to the second song, shown by a new streamed URL for it.
        MusicPlayerViewsKt.getNextButton(screen.binding).performClick();
        assertTrue(plays(second));

        // Previous returns to the first song.
        MusicPlayerViewsKt.getPrevButton(screen.binding).performClick();
        assertTrue(plays(first));

        // A second tap pauses; once the service has its intents the button reads Play again.
        play.performClick();
        deliver();
        assertEquals("Play", String.valueOf(play.getContentDescription()));
    }

    /** The player's rules: the queue in playlist order, repeat wrapping at its ends, the end of the queue, shuffle. */
    @Test
    public void thePlayerFollowsTheQueueRepeatAndShuffle() throws Exception {
        FileEntity first = Jobs.song(server, "one.mp3", "First Song");
        FileEntity second = Jobs.song(server, "two.mp3", "Second Song");
        FileEntity third = Jobs.song(server, "three.mp3", "Third Song");
        HomeDashboardActivity home = Jobs.dashboard();
        Jobs.addToPlaylist(home, first);
        Jobs.addToPlaylist(home, second);
        Jobs.addToPlaylist(home, third);
        MusicPlayerScreen screen = openPlayer(home);
        assertNotNull(await(() -> screen.getViewModel().getMusicFiles().size() == 3 ? screen : null));
        ImageButton play = MusicPlayerViewsKt.getPlayButton(screen.binding);
        View next = MusicPlayerViewsKt.getNextButton(screen.binding);
        View previous = MusicPlayerViewsKt.getPrevButton(screen.binding);

        play.performClick();
        assertTrue(plays(first));
        // Repeat is switched on by toggling its checkable button, and the service flag must
        // follow.
        MusicPlayerViewsKt.getRepeatButton(screen.binding).toggle();
        assertTrue(service.isRepeat());
        // With repeat on, Previous on the first of three tracks wraps to the third, and Next on
        // the third wraps back to the first.
        previous.performClick();
        assertTrue(plays(third));
        next.performClick();
        assertTrue(plays(first));

        // With repeat off, Previous on the first track has no earlier track: the service ends with
        // no current item and the button shows Play.
        MusicPlayerViewsKt.getRepeatButton(screen.binding).toggle();
        previous.performClick();
        deliver();
        assertNull(service.getCurrentItem());
        assertEquals("Play", String.valueOf(play.getContentDescription()));

        // Play starts over from the first track.
        play.performClick();
        assertTrue(plays(first));
        MusicPlayerViewsKt.getShuffleButton(screen.binding).toggle();
        assertTrue(service.isShuffle());
        // Copied so the order can be compared after the service moves on; the playing track must
        // stay at position 0 with the other two after it.
        List<MusicFileEntity> shuffled = new ArrayList<>(service.getQueue());
        assertEquals(first.getId(), shuffled.get(0).getId());
        assertEquals(3, shuffled.size());
        // Next walks positions 1 and 2 of the shuffled queue in turn.
        next.performClick();
        assertTrue(plays(shuffled.get(1)));
        next.performClick();
        assertTrue(plays(shuffled.get(2)));
        // A third Next runs past the end of the queue with repeat off, leaving no current item.
        next.performClick();
        deliver();
        assertNull(service.getCurrentItem());
    }

    /** The player's delete menu empties the play queue and the playlist the app holds, and stops the music. */
    @Test
    public void deleteAllEmptiesThePlaylist() throws Exception {
        FileEntity first = Jobs.song(server, "one.mp3", "First Song");
        HomeDashboardActivity home = Jobs.dashboard();
        Jobs.addToPlaylist(home, first);
        MusicPlayerScreen screen = openPlayer(home);
        // The wait's result is not asserted here; the assertEquals below checks the size.
        await(() -> screen.getViewModel().getMusicFiles().size() == 1 ? screen : null);
        assertEquals(1, screen.getViewModel().getMusicFiles().size());
        MusicPlayerViewsKt.getPlayButton(screen.binding).performClick();
        assertTrue(plays(first));

        // The delete item lives in the dashboard's options menu, so it is clicked through the
        // activity's shadow.
        Shadows.shadowOf(home).clickMenuItem(R.id.ic_delete);
        Dialog confirm = await(ShadowDialog::getLatestDialog);
        // button1 is the positive button, which confirms deleting everything.
        confirm.findViewById(android.R.id.button1).performClick();
        // The queue empties first; delivering the service's intents then stops playback.
        assertNotNull(await(() -> screen.getViewModel().getMusicFiles().isEmpty() ? screen : null));
        deliver();
        assertNull(service.getCurrentItem());
        // The app's playlist in Koin must be empty too.
        MusicPlaylistState playlist = KoinJavaComponent.get(MusicPlaylistState.class);
        assertTrue(playlist.getPlaylistTracks().isEmpty());
    }
}
