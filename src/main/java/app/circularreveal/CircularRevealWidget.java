/*
 * Operations an animated reveal needs on a view: reading and setting the reveal state and scrim
 * color, setting the overlay, and cache hooks.
 */
package app.circularreveal;

import android.graphics.drawable.Drawable;

public interface CircularRevealWidget extends CircularRevealTarget {
    void buildCircularRevealCache();

    void destroyCircularRevealCache();

    int getCircularRevealScrimColor();

    RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int i);

    void setRevealInfo(RevealInfo revealInfo);
}
