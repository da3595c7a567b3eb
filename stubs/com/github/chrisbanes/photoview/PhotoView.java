// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView, which no registry serves
// here). An ImageView whose PhotoViewAttacher keeps a zoom matrix and reports taps on the photo
// with their position relative to the drawable, as the library does; pinch zoom is not done.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new PhotoViewAttacher(this);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    public boolean isZoomable() {
        return attacher.zoomable;
    }

    public void setZoomable(boolean zoomable) {
        attacher.zoomable = zoomable;
        if (!zoomable) {
            attacher.zoomMatrix.reset();
        }
        attacher.applyMatrix();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        attacher.onPhotoTapListener = listener;
    }
}
