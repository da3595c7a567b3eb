package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.explorer.event.ViewMode;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.activity.FileDetailsContainer;
import com.calrizo.cast.CastProxyActivity;
import com.calrizo.core.utils.FileType;
import com.calrizo.core.utils.RootType;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.expcontrols.ExpandedControlsActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;
import com.google.android.gms.cast.MediaInfo;

import media.cast.CastManager;
import media.cast.PlayerType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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
    public void stop() {
        Jobs.stop(server);
    }

    /** The details of a file of the root, opened as the browser's row opens them. */
    private FileDetailsContainer details(HomeDashboardActivity home, StandInStore.Node file) throws Exception {
        FileEntity folder = Jobs.await(() -> Jobs.browser(home)).createViewModel().getRootFile();
        FileEntity item = new FileEntity();
        item.setId(file.id);
        item.setName(file.name);
        item.setParentId(file.parent.id);
        item.setAccountId(account.id);
        item.setRowVersion(String.valueOf(file.rowVersion));
        item.setRootType(RootType.BRIEFCASE);
        item.setType(FileType.FILE);
        item.setFileExtension(file.extension());
        Intent intent = new Intent(home, FileDetailsContainer.class)
                .putExtra("com.calrizo.CalrizoIntent.EXTRA_FILE", folder)
                .putExtra("com.calrizo.CalrizoIntent.EXTRA_META", item)
                .putExtra("key_current_item_position", ViewMode.FOLDER_FILES);
        return Robolectric.buildActivity(FileDetailsContainer.class, intent).setup().get();
    }

    /**
     * The details' stream item hands a video to the cast device: the server opens its stream
     * (GetVideoStreamUrl), the stream's load waits for the cast session (no device is connected
     * here), and the cast notification's tap (CastProxyActivity) opens the expanded controls.
     */
    @Test
    public void aVideoIsHandedToCastAndTheNotificationOpensTheExpandedControls() throws Exception {
        StandInStore.Node clip = server.addFile(account, null, "clip.mp4", new byte[] {1, 2, 3});
        HomeDashboardActivity home = Jobs.dashboard();
        FileDetailsContainer details = details(home, clip);
        Jobs.await(() -> details.getSupportFragmentManager().getFragments().isEmpty() ? null : details);
        Shadows.shadowOf(details).clickMenuItem(R.id.action_stream);

        CastManager cast = CastManager.getInstance(details);
        MediaInfo sent = Jobs.await(() -> cast.pendingRequest == null ? null : cast.pendingRequest.mediaInfo);
        assertNotNull(sent);
        assertTrue(account.videoStreams.contains(clip.id));
        assertTrue(sent.getContentId(), sent.getContentId().endsWith("/Streams/" + clip.id + ".ism/Manifest"));
        assertEquals("application/vnd.ms-sstr+xml", sent.getContentType());
        assertEquals(clip.id, sent.getCustomData().getString("fileId"));
        assertEquals(PlayerType.VideoStream, cast.playerState);

        Activity proxy = Robolectric.buildActivity(CastProxyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CastProxyActivity.class)).setup().get();
        Intent next = Shadows.shadowOf(proxy).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(proxy.isFinishing());
    }
}
