// Stand-in for com.github.chrisbanes.photoview.OnPhotoTapListener (PhotoView, which no registry
// serves here): told of a tap on the photo, at x and y as fractions of the drawable's size.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
