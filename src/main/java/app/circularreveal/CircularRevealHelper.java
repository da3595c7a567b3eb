/*
 * Holds the reveal state for one view and paints it. It draws the target's own content through
 * draw2, then a scrim rectangle when the scrim color is not fully transparent, then an overlay
 * drawable centered on the reveal center. setRevealInfo stores a private copy of the given reveal
 * and sets its radius to Float.MAX_VALUE once the radius plus a small tolerance reaches the e_2.o
 * value for the view's size.
 */
package app.circularreveal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import S2.e_2;

public final class CircularRevealHelper {
    public Drawable overlayDrawable;
    public RevealInfo revealInfo;
    public final Paint scrimPaint;
    public final CircularRevealTarget target;
    public final View view;

    public CircularRevealHelper(CircularRevealTarget circularRevealTarget) {
        this.target = circularRevealTarget;
        // The target must also be a View, or this cast throws ClassCastException.
        View view = (View) circularRevealTarget;
        this.view = view;
        // Clears the will-not-draw flag so the platform calls the view's draw(Canvas) and the
        // helper gets to paint.
        view.setWillNotDraw(false);
        new Path();
        new Paint(7);
        Paint paint = new Paint(1);
        this.scrimPaint = paint;
        // Starts fully transparent, so draw skips the scrim until a color with nonzero alpha is
        // set.
        paint.setColor(0);
    }

    public final void draw(Canvas canvas) {
        RevealInfo revealInfo = this.revealInfo;
        boolean revealed = revealInfo == null || revealInfo.radius == Float.MAX_VALUE;
        Paint paint = this.scrimPaint;
        View view = this.view;
        CircularRevealTarget circularRevealTarget = this.target;
        if (revealed) {
            circularRevealTarget.draw2(canvas);
            // Skips the rectangle when alpha is zero, since drawing it would change no pixels.
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.getWidth(), view.getHeight(), paint);
            }
        } else {
            circularRevealTarget.draw2(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.getWidth(), view.getHeight(), paint);
            }
        }
        Drawable drawable = this.overlayDrawable;
        if (drawable != null && this.revealInfo != null) {
            Rect bounds = drawable.getBounds();
            // Offsets by half the drawable's bounds so its middle lands on the reveal center; for
            // example, center (200,100) with 40x40 bounds translates by (180,80).
            float width = this.revealInfo.centerX - (bounds.width() / 2.0f);
            float height = this.revealInfo.centerY - (bounds.height() / 2.0f);
            canvas.translate(width, height);
            this.overlayDrawable.draw(canvas);
            // Undoes the translation so later drawing on the same canvas is not shifted.
            canvas.translate(-width, -height);
        }
    }

    public final void setRevealInfo(RevealInfo revealInfo) {
        if (revealInfo == null) {
            this.revealInfo = null;
        } else {
            RevealInfo revealInfo2 = this.revealInfo;
            if (revealInfo2 == null) {
                this.revealInfo = new RevealInfo(revealInfo);
            } else {
                float centerX = revealInfo.centerX;
                float centerY = revealInfo.centerY;
                float radius = revealInfo.radius;
                revealInfo2.centerX = centerX;
                revealInfo2.centerY = centerY;
                revealInfo2.radius = radius;
            }
            if (revealInfo.radius + 1.0E-4f >= e_2.o(revealInfo.centerX, revealInfo.centerY, this.view.getWidth(), this.view.getHeight())) {
                this.revealInfo.radius = Float.MAX_VALUE;
            }
        }
        this.view.invalidate();
    }
}
