/*
 * Receives a bitmap through w, hides the activity's k0 view and shows j0 holding the bitmap; of
 * the session callbacks only q acts, finishing the activity, and the rest do nothing.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public final class ImageLoadCallback implements B2.a_2, z2.l_2 {

    public final a_2 activity;

    public ImageLoadCallback(a_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void w(Bitmap bitmap) {
        // A null bitmap leaves both views as they were.
        if (bitmap == null) {
            return;
        }
        a_2 activity = this.activity;
        View view = activity.k0;
        if (view != null) {
            // 8 is View.GONE and 0 below is View.VISIBLE; either view may be null, and each is
            // checked on its own.
            view.setVisibility(8);
        }
        ImageView imageView = activity.j0;
        if (imageView != null) {
            imageView.setVisibility(0);
            activity.j0.setImageBitmap(bitmap);
        }
    }

    @Override
    public void e(z2.j_2 session, boolean value) {
    }

    @Override
    public void q(z2.j_2 session, int i) {
        activity.finish();
    }

    @Override
    public void j(z2.j_2 session, int i) {
    }

    @Override
    public void i(z2.j_2 session, String str) {
    }

    @Override
    public void p(z2.j_2 session, String str) {
    }

    @Override
    public void o(z2.j_2 session, int i) {
    }

    @Override
    public void m(z2.j_2 session) {
    }

    @Override
    public void v(z2.j_2 session, int i) {
    }

    @Override
    public void s(z2.j_2 session) {
    }
}
