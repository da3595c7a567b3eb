/*
 * Drives the music player's track list with a real touch gesture under Robolectric. Two songs are
 * served by the StandInServer and added to the playlist, then the player is opened. The test
 * long-presses the first row, then confirms the delete offered by the action mode. Each test gets
 * a fresh server in start; stop empties the playlist before stopping the server. The outcome is
 * checked twice: on screen through the rows' track_name texts, and in the MusicPlaylistState got
 * from Koin.
 */
package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.startup.MusicPlaylistState;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.music.ui.screens.MusicPlayerScreen;
import com.calrizo.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The player's track selection: a long press selects a track, and the selection's action mode removes it from the queue. */
@RunWith(RobolectricTestRunner.class)
public class MusicSelectionTest {

    /**
     * Created before each test and stopped after it; the songs the player lists come from it.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
    }

    @After
    public void stop() throws Exception {
        // Emptied first so the next test does not begin with this test's tracks.
        Jobs.clearPlaylist();
        Jobs.stop(server);
    }

    /** The titles of the player's track rows. */
    private static List<String> rows(RecyclerView list) {
        // Only children the RecyclerView has laid out are read, so rows off screen are not
        // counted; with two short tracks both rows are present.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must hold a TextView with id track_name, or findViewById yields null and
            // getText fails; String.valueOf turns a null text into "null".
            rows.add(String.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.track_name)).getText()));
        }
        return rows;
    }

    /**
     * A long press on a track's row starts the action mode with the count of selected tracks; its
     * delete item asks first, and the confirmation takes the track out of the player's list and
     * out of the app's playlist.
     */
    @Test
    public void aLongPressedTrackIsRemovedThroughTheActionModesDelete() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        Jobs.addToPlaylist(home, Jobs.song(server, "First Song.mp3", "First Song"));
        Jobs.addToPlaylist(home, Jobs.song(server, "Second Song.mp3", "Second Song"));
        Jobs.musicService();
        MusicPlayerScreen screen = Jobs.player(home);
        RecyclerView list = screen.binding.recyclerView;
        // await keeps calling the lambda until it returns non-null; here that is once both
        // playlist rows are laid out, so the touch below hits a real row.
        assertNotNull(await(() -> rows(list).size() == 2 ? list : null));

        View row = Jobs.row(list, "First Song");
        // getLeft and getTop are relative to the RecyclerView, which is where the touch is
        // dispatched, so this is the row's centre in list coordinates: a row with top 0 and height
        // 120 gives y = 60.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper past the long-press timeout, plus a 100 ms margin, lets the
        // pending long-press callback run while the finger is still down; a 400 ms timeout moves
        // the clock 500 ms.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        // The UP event reuses the DOWN time as its downTime so both belong to one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.getActionMode());
        // The title counts selected tracks; one long press selects exactly one.
        assertEquals("1 track selected", String.valueOf(screen.getActionMode().getTitle()));

        // Runs the delete item as a tap on it would; the confirmation it opens is then the latest
        // dialog.
        screen.getActionMode().getMenu().performIdentifierAction(R.id.action_delete, 0);
        Dialog confirm = await(ShadowDialog::getLatestDialog);
        // button1 is the dialog's positive button, which confirms the delete.
        confirm.findViewById(android.R.id.button1).performClick();

        // Waiting for this exact list checks both that First Song left and that Second Song
        // stayed.
        assertNotNull(await(() -> rows(list).equals(List.of("Second Song")) ? list : null));
        // The action mode is expected to be finished once the delete is done.
        assertNull(screen.getActionMode());
        // Read from Koin to show the delete reached the app's playlist and not just the screen.
        MusicPlaylistState playlist = KoinJavaComponent.get(MusicPlaylistState.class);
        assertEquals(List.of("Second Song"), playlist.getPlaylistTracks().stream()
                .map(track -> track.getMetaData().getTitle()).collect(Collectors.toList()));
    }
}
