// Stand-in for com.github.chrisbanes.photoview.PhotoViewAttacher (PhotoView, which no registry
// serves here): holds the zoom matrix of a PhotoView, applies it, and turns a tap on the shown
// drawable into onPhotoTap(view, x, y) with x and y as fractions of the drawable's width and height.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    public final ImageView imageView;
    public final Matrix zoomMatrix = new Matrix();
    boolean zoomable = true;
    OnPhotoTapListener onPhotoTapListener;
    private float downX;
    private float downY;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
    }

    /** Applies the zoom matrix when the view draws through a matrix; other scale types keep their own. */
    public void applyMatrix() {
        if (imageView.getScaleType() == ImageView.ScaleType.MATRIX) {
            imageView.setImageMatrix(zoomMatrix);
        }
        imageView.invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < 20 && Math.abs(event.getY() - downY) < 20) {
                    dispatchTap(event.getX(), event.getY());
                    v.performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private void dispatchTap(float x, float y) {
        Drawable drawable = imageView.getDrawable();
        if (onPhotoTapListener == null || drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        if (rect.width() > 0 && rect.height() > 0 && rect.contains(x, y)) {
            onPhotoTapListener.onPhotoTap(imageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
        }
    }
}
