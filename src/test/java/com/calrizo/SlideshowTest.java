/*
 * Seeds the server account with two PNG photos and one text file, opens the dashboard's browser,
 * starts the slideshow from the activity's menu, and checks the dialog fragment that appears. It
 * expects exactly two pages, a decoded bitmap on the first page, a hidden empty view, and a click
 * on a page that starts the full-screen preview for beach.png. The server and account fields are
 * set up fresh in start and released in stop around each test.
 */
package com.calrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Base64;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer;
import com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreen;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;
import com.calrizo.standin.StandInServer;
import com.calrizo.standin.StandInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The browser's slideshow: the folder menu's slideshow shows the folder's photos one by one. */
@RunWith(RobolectricTestRunner.class)
public class SlideshowTest {

    /** A 3 x 2 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==");

    /**
     * A new server is made for each test by Jobs.server() and handed back to Jobs.stop() after the
     * test.
     */
    private StandInServer server;
    private StandInStore.Account account;

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        // Every file in the test is added to this account of Jobs.USER.
        account = server.account(Jobs.USER);
    }

    @After
    public void stop() {
        Jobs.stop(server);
    }

    @Test
    public void theMenusSlideshowShowsTheFoldersPhotos() throws Exception {
        server.addFile(account, null, "beach.png", PNG);
        // The text file is the odd one out: with three files added, a page count of two shows it
        // was left out.
        server.addFile(account, null, "notes.txt", "hello".getBytes());
        server.addFile(account, null, "dunes.png", PNG);
        HomeDashboardActivity home = Jobs.dashboard();
        BriefcaseExplorerScreen browser = Jobs.browser(home, "beach.png");

        // clickMenuItem returns whether the activity handled the item, so false means the
        // slideshow action was not taken.
        assertTrue(Shadows.shadowOf(home).clickMenuItem(R.id.action_slideshow));
        // The dialog is looked up on the browser fragment's child manager under the tag
        // "Slideshow", not on the activity's manager.
        DialogFragment slideshow = Jobs.await(() -> (DialogFragment) browser.getChildFragmentManager().findFragmentByTag("Slideshow"));
        assertNotNull(slideshow);
        // Only the two photos become pages, the first one drawn from the server's bytes.
        RecyclerView pages = Jobs.await(() -> {
            // getView() is checked first because requireView() throws while the dialog has no view
            // yet.
            RecyclerView shown = slideshow.getView() == null ? null : slideshow.requireView().findViewById(R.id.slideshow_tiles);
            // Returns the list only once its adapter reports exactly two items, and null before
            // that.
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2 ? shown : null;
        });
        assertNotNull(pages);
        Bitmap photo = Jobs.await(() -> {
            // Idling the main looper on each poll runs posted work, so child views get laid out
            // and the image's drawable gets set.
            ShadowLooper.idleMainLooper();
            // Child 0 is the page for beach.png, which the preview's extra confirms at the end.
            ImageView image = pages.getChildCount() == 0 ? null : pages.getChildAt(0).findViewById(R.id.imageView);
            return image != null && image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
        });
        // Glide decoded the server's bytes (a failed load shows the ic_text vector instead).
        assertNotNull(photo);
        // The loaded folder hides the empty state.
        assertNotNull(Jobs.await(() -> slideshow.requireView().findViewById(R.id.slideshow_empty_view).getVisibility() == View.GONE ? pages : null));

        // A page opens the full-screen preview on its photo.
        pages.getChildAt(0).performClick();
        // The click's work is posted, so the looper is idled before the next started activity is
        // read.
        Intent preview = Jobs.await(() -> {
            ShadowLooper.idleMainLooper();
            return Shadows.shadowOf(home).getNextStartedActivity();
        });
        assertNotNull(preview);
        assertEquals(FullScreenPreviewContainer.class.getName(), preview.getComponent().getClassName());
        // The extra under this key carries the clicked page's FileEntity, and its name ties page 0
        // to beach.png.
        assertEquals("beach.png", preview.<FileEntity>getParcelableExtra("com.calrizo.CalrizoIntent.EXTRA_META").getName());
    }
}
