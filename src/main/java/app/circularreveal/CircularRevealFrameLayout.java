/*
 * A FrameLayout that draws through a CircularRevealHelper, which holds the reveal center, radius,
 * scrim color and overlay drawable for this view. The widget setters update the helper's state and
 * invalidate the view. On the next draw the helper calls back into draw2 to paint the normal
 * FrameLayout content, then adds the scrim and overlay. A stored radius of Float.MAX_VALUE marks
 * the view as fully revealed, and getRevealInfo turns that marker back into a finite radius for
 * callers.
 */
package app.circularreveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import S2.e_2;

public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {

    /**
     * Null while the FrameLayout constructor runs, because it is assigned only afterwards, so
     * overridden methods called from there must check it.
     */
    public final CircularRevealHelper helper;

    @Override
    public final void buildCircularRevealCache() {
        helper.getClass();
    }

    @Override
    public final void destroyCircularRevealCache() {
        helper.getClass();
    }

    public CircularRevealFrameLayout(Context context) {
        this(context, null);
    }

    public CircularRevealFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.helper = new CircularRevealHelper(this);
    }

    @Override
    public final void draw(Canvas canvas) {
        CircularRevealHelper circularRevealHelper = this.helper;
        if (circularRevealHelper != null) {
            circularRevealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final boolean isOpaque() {
        CircularRevealHelper circularRevealHelper = this.helper;
        if (circularRevealHelper == null) {
            return super.isOpaque();
        }
        // Opaque only when the content is opaque and no partial reveal is in progress, that is,
        // with no RevealInfo or with the Float.MAX_VALUE radius marker.
        return circularRevealHelper.target.isOpaque2() && (circularRevealHelper.revealInfo == null || circularRevealHelper.revealInfo.radius == Float.MAX_VALUE);
    }

    /**
     * Paints the plain FrameLayout content without going back through this class's draw, which
     * would recurse into the helper.
     */
    @Override
    public final void draw2(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public final boolean isOpaque2() {
        return super.isOpaque();
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return this.helper.overlayDrawable;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        CircularRevealHelper circularRevealHelper = this.helper;
        circularRevealHelper.overlayDrawable = drawable;
        circularRevealHelper.view.invalidate();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.helper.scrimPaint.getColor();
    }

    @Override
    public void setCircularRevealScrimColor(int i) {
        CircularRevealHelper circularRevealHelper = this.helper;
        circularRevealHelper.scrimPaint.setColor(i);
        circularRevealHelper.view.invalidate();
    }

    @Override
    public RevealInfo getRevealInfo() {
        CircularRevealHelper circularRevealHelper = this.helper;
        RevealInfo revealInfo = circularRevealHelper.revealInfo;
        RevealInfo copy = revealInfo == null ? null : new RevealInfo(revealInfo);
        // Turns the fully revealed marker into the value e_2.o gives for the center and current
        // size, so an animator reading this starts from a finite radius.
        if (copy != null && copy.radius == Float.MAX_VALUE) {
            float centerX = copy.centerX;
            float centerY = copy.centerY;
            View view = circularRevealHelper.view;
            copy.radius = e_2.o(centerX, centerY, view.getWidth(), view.getHeight());
        }
        return copy;
    }

    @Override
    public void setRevealInfo(RevealInfo revealInfo) {
        CircularRevealHelper circularRevealHelper = this.helper;
        circularRevealHelper.getClass();
        if (revealInfo == null) {
            circularRevealHelper.revealInfo = null;
        } else {
            // Copies fields into the stored object rather than keeping the argument, which may be
            // the object RevealInfoEvaluator overwrites on every frame.
            RevealInfo revealInfo2 = circularRevealHelper.revealInfo;
            if (revealInfo2 == null) {
                circularRevealHelper.revealInfo = new RevealInfo(revealInfo);
            } else {
                float centerX = revealInfo.centerX;
                float centerY = revealInfo.centerY;
                float radius = revealInfo.radius;
                revealInfo2.centerX = centerX;
                revealInfo2.centerY = centerY;
                revealInfo2.radius = radius;
            }
            // The 0.0001 tolerance lets a radius that matches the e_2.o value only up to float
            // rounding count as fully revealed, for example 299.99995 against 300.
            if (revealInfo.radius + 0.0001f >= e_2.o(revealInfo.centerX, revealInfo.centerY, circularRevealHelper.view.getWidth(), circularRevealHelper.view.getHeight())) {
                circularRevealHelper.revealInfo.radius = Float.MAX_VALUE;
            }
        }
        circularRevealHelper.view.invalidate();
    }
}
