package com.calrizo;

import static com.calrizo.Jobs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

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
        // The user granted the media permission that a download asks for (BackupPermissionFragment) earlier.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen screen = await(() -> Jobs.browser(home));
        DownloadManager downloads = home.getSystemService(DownloadManager.class);
        // The system's first download id, 0, went to another app (the receiver reads 0 as none).
        downloads.enqueue(new DownloadManager.Request(Uri.parse("https://example.com/other")));

        ViewGroup row = await(() -> (ViewGroup) Jobs.row(screen.requireView().findViewById(R.id.fileList), "notes.txt"));
        row.getChildAt(row.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(itemId, 0);

        await(() -> Shadows.shadowOf(downloads).getRequestCount() == 2 ? Boolean.TRUE : null);
        DownloadManager.Request request = Shadows.shadowOf(downloads).getRequest(1);
        assertEquals("notes.txt", String.valueOf(Shadows.shadowOf(request).getTitle()));
        request.setMimeType("text/plain");
        Shadows.shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        downloaded = downloads.getUriForDownloadedFile(1);
        assertNotNull(downloaded);
        home.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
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
