package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.SurfaceHolder;

import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.media.FullPlayerActivity;
import com.calrizo.objects.File;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import demoplayer.DemoPlayer;
import demoplayer.RendererBuilder;

import java.util.concurrent.atomic.AtomicReference;

import media.CastStreamTask;
import media.StreamCallback;
import media.cast.CastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import streaming.StreamInfo;

/**
 * The video player (FullPlayerActivity) streams a video of the server. Nothing in this version
 * starts it, so it is opened from the signed-in dashboard with the extras its onCreate reads: the
 * file and the stream the app's GetVideoStreamUrl request (CastStreamTask) opened.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    private StandInServer server;
    private StandInStore.Account account;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** Opens the player on a new stream of the video. */
    private ActivityController<FullPlayerActivity> open(StandInStore.Node clip) throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        File file = Jobs.file(clip).toFile();
        AtomicReference<StreamInfo> stream = new AtomicReference<>();
        CastStreamTask.title = clip.name; // the page its tracking names, as startCasting sets it
        new CastStreamTask(home, file, new StreamCallback() {
            @Override
            public void onStreamReady(StreamInfo streamInfo) {
                stream.set(streamInfo);
            }

            @Override
            public void onStreamError(Exception e) {
                throw new AssertionError(e);
            }
        }).execute();
        Intent intent = new Intent(home, FullPlayerActivity.class)
                .putExtra("com.calrizo.CalrizoIntent.EXTRA_FILE", file)
                .putExtra("com.calrizo.CalrizoIntent.VIDEO_META", Jobs.await(stream::get));
        return Robolectric.buildActivity(FullPlayerActivity.class, intent).setup();
    }

    /** The player's surface is there: its holder tells the callbacks. */
    private static FullPlayerActivity surface(ActivityController<FullPlayerActivity> controller) {
        SurfaceHolder holder = controller.get().surfaceView.getHolder();
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(controller.get().surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return controller.get();
    }

    /**
     * The player shows the file's name, loads the stream's manifest from the server and plays, with
     * its cast listener registered; closing it stops the stream on the server.
     */
    @Test
    public void thePlayerStreamsTheVideoAndClosingItStopsTheStream() throws Exception {
        StandInStore.Node clip = server.addFile(account, null, "clip.mp4", new byte[] {1, 2, 3});
        clip.video.put("Width", 640L);
        ActivityController<FullPlayerActivity> controller = open(clip);
        FullPlayerActivity player = surface(controller);
        assertEquals("clip.mp4", player.getSupportActionBar().getTitle());
        Jobs.await(() -> player.player.rendererBuildingState == DemoPlayer.RENDERER_BUILDING_STATE_BUILT ? player : null);
        assertTrue(((RendererBuilder) player.player.rendererBuilder).manifest.contains("MaxWidth=\"640\""));
        assertTrue(player.player.playerControl.isPlaying());
        assertTrue(CastManager.getInstance(player).listeners.contains(player.castListener));

        player.finish();
        controller.pause().stop().destroy();
        assertFalse(CastManager.getInstance(player).listeners.contains(player.castListener));
        Jobs.await(() -> account.videoStreams.contains(clip.id) ? null : clip);
    }

    /** A stream the server no longer has (stopped) fails the manifest's load: the player says so and closes. */
    @Test
    public void aStoppedStreamClosesThePlayer() throws Exception {
        StandInStore.Node clip = server.addFile(account, null, "clip.mp4", new byte[] {1, 2, 3});
        ActivityController<FullPlayerActivity> controller = open(clip);
        account.videoStreams.remove(clip.id);
        FullPlayerActivity player = surface(controller);
        Jobs.await(() -> player.isFinishing() ? player : null);
        assertEquals("This video cannot be played.", ShadowToast.getTextOfLatestToast());
    }
}
