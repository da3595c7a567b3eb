package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The video player from the program's start: a video file's stream item (the browser's popup, the
 * details) streams it (GetVideoStreamUrl); with no cast session the stream plays in
 * FullPlayerActivity, whose cast listener hands it to the cast device chosen with its cast button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CastDeviceTest.PlayServices.class)
public class VideoCastTest {

    private StandInServer server;
    private StandInStore.Account account;
    private StandInStore.Node clip;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
        clip = server.addFile(account, null, "clip.mp4", new byte[] {1, 2, 3});
        // The app's MediaRouter is to use this test's system media router (as CastDeviceTest does).
        RuntimeEnvironment.getApplication().getSystemService(android.content.Context.MEDIA_ROUTER_SERVICE);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /** The video player that the intent opens, given its surface, once it plays the stream. */
    private static FullPlayerActivity player(Intent next) throws Exception {
        assertEquals(FullPlayerActivity.class.getName(), next.getComponent().getClassName());
        FullPlayerActivity player = Robolectric.buildActivity(FullPlayerActivity.class, next).setup().get();
        SurfaceHolder holder = player.surfaceView.getHolder();
        Shadows.shadowOf(player.surfaceView).getFakeSurfaceHolder().getCallbacks().forEach(callback -> callback.surfaceCreated(holder));
        return Jobs.await(() -> player.player.rendererBuildingState == DemoPlayer.RENDERER_BUILDING_STATE_BUILT ? player : null);
    }

    /** The cast button under the view, or null. */
    private static MediaRouteButton castButton(View view) {
        MediaRouteButton found = view instanceof MediaRouteButton ? (MediaRouteButton) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = castButton(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /** With no cast session, the stream item of a video's popup in the browser plays the server's stream of it in the video player, titled with its name. */
    @Test
    public void theBrowsersStreamItemPlaysAVideoInTheVideoPlayer() throws Exception {
        BriefcaseExplorerScreen browser = Jobs.browser();
        Jobs.pick(browser, clip.name, R.id.action_stream);
        FullPlayerActivity player = player(Jobs.started(browser.requireActivity()));
        assertEquals("clip.mp4", player.getSupportActionBar().getTitle());
        assertTrue(account.videoStreams.contains(clip.id));
        assertTrue(player.player.playerControl.isPlaying());
    }

    /**
     * The details' stream item of a video opens the video player too. Choosing the cast device
     * with the player's cast button hands the playing video to it (the server's stream, from the
     * player's position) and closes the player; the cast notification's tap (CastProxyActivity)
     * then opens the expanded controls.
     */
    @Test
    public void theCastDeviceChosenInThePlayerTakesOverTheVideo() throws Exception {
        FileDetailsContainer details = Jobs.details(Jobs.dashboard(), clip.name);
        Shadows.shadowOf(details).clickMenuItem(R.id.action_stream);
        FullPlayerActivity player = player(Jobs.started(details));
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
