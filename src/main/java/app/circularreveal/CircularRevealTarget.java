/*
 * Gives a reveal helper the view's unwrapped drawing and opacity checks.
 */
package app.circularreveal;

import android.graphics.Canvas;

public interface CircularRevealTarget {
    void draw2(Canvas canvas);

    boolean isOpaque2();
}
