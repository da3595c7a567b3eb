package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;

import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A file's Open and Share with app in the browser's popup: the file is downloaded, and once the
 * system has it, the program hands its download to a viewer or sends it through a chooser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowserResultsTest.DownloadsWithTypes.class)
public class OpenWithTest {

    private StandInServer server;
    private StandInStore.Account account;
    /** Where the system keeps the finished download. */
    private Uri downloaded;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        account = server.account(Jobs.USER);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    /**
     * Picks [itemId] in notes.txt's popup, lets the system finish the download the program asks
     * for (the server's answer typed text/plain), and gives the chooser the program starts then.
     */
    private Intent chooserAfter(int itemId) throws Exception {
        server.addFile(account, null, "notes.txt", "hello".getBytes());
        HomeDashboardActivity home = Jobs.dashboard();
        DownloadManager.Request request = Jobs.download(await(() -> Jobs.browser(home)), "notes.txt", itemId);
        assertEquals("notes.txt", String.valueOf(Shadows.shadowOf(request).getTitle()));
        request.setMimeType("text/plain");
        Jobs.finishDownload(request, DownloadManager.STATUS_SUCCESSFUL);
        downloaded = home.getSystemService(DownloadManager.class).getUriForDownloadedFile(1);
        assertNotNull(downloaded);
        return await(() -> {
            Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && Intent.ACTION_CHOOSER.equals(started.getAction()) ? started : null;
        });
    }

    @Test
    public void openDownloadsTheFileAndHandsItToAViewer() throws Exception {
        Intent view = chooserAfter(R.id.open).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals(downloaded, view.getData());
    }

    @Test
    public void shareWithAppDownloadsTheFileAndSendsIt() throws Exception {
        Intent send = chooserAfter(R.id.action_share_send_link_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(downloaded, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
