package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.mediarouter.app.MediaRouteButton;

import com.calrizo.briefcase.ui.activity.FileDetailsContainer;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.cast.CastProxyActivity;
import com.calrizo.expcontrols.ExpandedControlsActivity;
import com.calrizo.media.FullPlayerActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import demoplayer.DemoPlayer;
import demoplayer.RendererBuilder;

import media.cast.CastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The video player (FullPlayerActivity) streams a video of the server: a video file's stream item
 * (the browser's popup, the details) asks the server for its stream (GetVideoStreamUrl) and, with
 * no cast session, plays it in the player, whose cast listener hands it to a cast device chosen later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CastDeviceTest.PlayServices.class)
public class VideoPlayerTest {

    private StandInServer server;
    private StandInStore.Account account;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
        // The app's MediaRouter is to use this test's system media router (as CastDeviceTest does).
        RuntimeEnvironment.getApplication().getSystemService(Context.MEDIA_ROUTER_SERVICE);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** Opens the player as the stream item of the video's popup in the browser does. */
    private ActivityController<FullPlayerActivity> open(StandInStore.Node clip) throws Exception {
        BriefcaseExplorerScreen browser = Jobs.browser();
        Jobs.pick(browser, clip.name, R.id.action_stream);
        return Robolectric.buildActivity(FullPlayerActivity.class, Jobs.started(browser.requireActivity())).setup();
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

    /** The cast button under the view, or null. */
    private static MediaRouteButton castButton(View view) {
        MediaRouteButton found = view instanceof MediaRouteButton ? (MediaRouteButton) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = castButton(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /**
     * The details' stream item of a video opens the video player too. Choosing the cast device
     * with the player's cast button hands the playing video to it (the server's stream, from the
     * player's position) and closes the player; the cast notification's tap (CastProxyActivity)
     * then opens the expanded controls.
     */
    @Test
    public void theCastDeviceChosenInThePlayerTakesOverTheVideo() throws Exception {
        StandInStore.Node clip = server.addFile(account, null, "clip.mp4", new byte[] {1, 2, 3});
        FileDetailsContainer details = Jobs.details(Jobs.dashboard(), clip.name);
        Shadows.shadowOf(details).clickMenuItem(R.id.action_stream);
        FullPlayerActivity player = surface(Robolectric.buildActivity(FullPlayerActivity.class, Jobs.started(details)).setup());
        Jobs.await(() -> player.player.rendererBuildingState == DemoPlayer.RENDERER_BUILDING_STATE_BUILT ? player : null);
        player.player.playerControl.seekTo(4000);
        MediaRouteButton button = Jobs.await(() -> castButton(player.getWindow().getDecorView()));
        button.performClick();
        Dialog chooser = Jobs.await(() -> {
            DialogFragment shown = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("android.support.v7.mediarouter:MediaRouteChooserDialogFragment");
            return shown == null ? null : shown.getDialog();
        });
        ListView routes = chooser.findViewById(androidx.mediarouter.R.id.mr_chooser_list);
        Jobs.await(() -> routes.getCount() > 0 ? routes : null).performItemClick(null, 0, 0);

        RemoteMediaClient device = Jobs.await(() -> CastContext.getSharedInstance(player).getSessionManager().getCurrentCastSession()).getRemoteMediaClient();
        MediaInfo video = Jobs.await(() -> device.getLoaded().isEmpty() ? null : device.getLoaded().get(0));
        assertTrue(video.getContentId(), video.getContentId().endsWith("/Streams/" + clip.id + ".ism/Manifest"));
        assertEquals(4000, device.getApproximateStreamPosition());
        assertFalse(player.player.playerControl.isPlaying());
        assertTrue(player.isFinishing());

        Intent controls = Shadows.shadowOf(Robolectric.buildActivity(CastProxyActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
    }
}
