package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.calrizo.app.MusicService;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.activity.FileDetailsContainer;
import com.calrizo.cast.CastProxyActivity;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.expcontrols.ExpandedControlsActivity;
import com.calrizo.music.ui.screens.MusicPlayerScreen;
import com.calrizo.music.ui.screens.MusicPlayerViewsKt;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import media.cast.CastManager;
import media.cast.CastPlayer;
import media.cast.PlayerType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/**
 * The cast device (the Cast framework's stand-in): the dashboard's cast button finds it, the music
 * player hands its track to it and back, a streamed video waits for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CastDeviceTest.PlayServices.class)
public class CastDeviceTest {

    /** Google Play services, which the Cast framework needs, as a device that has them reports them. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(android.content.Context context, int version) {
            return 0;
        }
    }

    private StandInServer server;
    private StandInStore.Account account;
    private MusicService service;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
        // Robolectric renews the system's media router for each test, while the app's MediaRouter
        // (mediarouter's process-wide router) keeps using it: have it made anew.
        RuntimeEnvironment.getApplication().getSystemService(android.content.Context.MEDIA_ROUTER_SERVICE);
    }

    @After
    public void stop() throws Exception {
        Jobs.clearPlaylist();
        Jobs.stop(server);
    }

    /** The cast button in the view tree, once it is there. */
    private static MediaRouteButton castButton(View view) {
        if (view instanceof MediaRouteButton) {
            return (MediaRouteButton) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MediaRouteButton found = castButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog that the dashboard's cast button opens (the devices' list or the chosen device's controls), once it is up. */
    private static Dialog castDialog(HomeDashboardActivity home, String kind) throws Exception {
        Jobs.await(() -> castButton(home.getWindow().getDecorView())).performClick();
        return Jobs.await(() -> {
            Fragment shown = home.getSupportFragmentManager().findFragmentByTag("android.support.v7.mediarouter:" + kind);
            return shown == null ? null : ((DialogFragment) shown).getDialog();
        });
    }

    /** Chooses the cast device in the list the dashboard's cast button opens; gives the device's player once the session is there. */
    private static RemoteMediaClient chooseDevice(HomeDashboardActivity home) throws Exception {
        ListView routes = castDialog(home, "MediaRouteChooserDialogFragment").findViewById(androidx.mediarouter.R.id.mr_chooser_list);
        Jobs.await(() -> routes.getCount() > 0 ? routes : null);
        assertEquals(CastContext.DEVICE_NAME, ((MediaRouter.RouteInfo) routes.getItemAtPosition(0)).getName());
        routes.performItemClick(null, 0, 0);
        CastSession session = Jobs.await(() -> CastContext.getSharedInstance(home).getSessionManager().getCurrentCastSession());
        return session.getRemoteMediaClient();
    }

    private static String title(MediaInfo media) {
        return media.getMetadata().getString(MediaMetadata.KEY_TITLE);
    }

    /** The titles the device was given, in order, once it holds that many. */
    private static List<String> loaded(RemoteMediaClient device, int count) throws Exception {
        return Jobs.await(() -> device.getLoaded().size() == count
                ? device.getLoaded().stream().map(CastDeviceTest::title).collect(Collectors.toList()) : null);
    }

    /** The title the music service plays, once it plays that one (it is handed the intents it sends itself, as the system does). */
    private String servicePlays(String title) throws Exception {
        return Jobs.await(() -> {
            Jobs.deliver(service);
            return service.getCurrentItem() != null && title.equals(service.getCurrentItem().getMetaData().getTitle()) ? title : null;
        });
    }

    /**
     * A track playing in the music player goes to the cast device once the dashboard's cast button
     * chooses it: the player becomes the cast player, its play button and next button act on the
     * device; leaving the device hands the track back to the music service.
     */
    @Test
    public void theMusicPlayerHandsItsTrackToTheCastDeviceAndBack() throws Exception {
        HomeDashboardActivity home = Jobs.dashboard();
        FileEntity first = Jobs.song(server, "one.mp3", "First Song");
        Jobs.addToPlaylist(home, first);
        Jobs.addToPlaylist(home, Jobs.song(server, "two.mp3", "Second Song"));
        service = Jobs.musicService();
        MusicPlayerScreen player = Jobs.player(home);
        RecyclerView list = player.binding.recyclerView;
        Jobs.await(() -> list.getChildCount() == 2 ? list : null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        list.getChildAt(0).performClick();
        servicePlays("First Song");

        RemoteMediaClient device = chooseDevice(home);
        assertEquals(List.of("First Song"), loaded(device, 1));
        MediaInfo track = device.getLoaded().get(0);
        assertTrue(track.getContentId(), track.getContentId().contains("DownloadData"));
        assertEquals(first.getId(), track.getCustomData().getString("fileId"));
        assertTrue(player.player instanceof CastPlayer);
        assertTrue(device.isPlaying());
        assertFalse(service.isPlaying());
        // The Cast framework telling of the session once more leaves the device's player and track as they are.
        player.getBroadcastListener().onSessionReady();
        ShadowLooper.idleMainLooper();
        assertEquals(1, device.getLoaded().size());
        assertTrue(device.isPlaying());

        MusicPlayerViewsKt.getPlayButton(player.binding).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(device.isPlaying());
        MusicPlayerViewsKt.getNextButton(player.binding).performClick();
        assertEquals(List.of("First Song", "Second Song"), loaded(device, 2));

        castDialog(home, "MediaRouteControllerDialogFragment").findViewById(android.R.id.button1).performClick();
        servicePlays("Second Song");
        assertSame(service, player.player);
        assertEquals(1, device.getPlayerState());
    }

    /**
     * With the device chosen on the dashboard, the file details' stream item asks the server for
     * the video's stream and loads it on the device; the cast notification's tap opens the expanded
     * controls, which show the video.
     */
    @Test
    public void aStreamedVideoLoadsOnTheChosenDevice() throws Exception {
        StandInStore.Node clip = server.addFile(account, null, "clip.mp4", new byte[] {1, 2, 3});
        HomeDashboardActivity home = Jobs.dashboard();
        RemoteMediaClient device = chooseDevice(home);
        FileDetailsContainer details = Jobs.details(home, clip.name);
        Shadows.shadowOf(details).clickMenuItem(R.id.action_stream);
        CastManager cast = CastManager.getInstance(details);
        assertEquals(List.of("clip.mp4"), loaded(device, 1));
        assertTrue(device.getLoaded().get(0).getContentId().endsWith("/Streams/" + clip.id + ".ism/Manifest"));
        assertEquals(PlayerType.VideoStream, cast.playerState);

        Activity proxy = Robolectric.buildActivity(CastProxyActivity.class).setup().get();
        Intent next = Shadows.shadowOf(proxy).getNextStartedActivity();
        Activity controls = Robolectric.buildActivity(ExpandedControlsActivity.class, next).setup().get();
        assertEquals(List.of("clip.mp4"), Jobs.texts(controls.findViewById(android.R.id.content)));
    }
}
