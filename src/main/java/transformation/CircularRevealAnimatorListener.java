/*
 * Animator listener for a reveal widget, with its behavior picked by kind. With kind 0, the end of
 * the animation sets field c of the widget's reveal info to the largest float and writes the info
 * back through the setter. Any other kind calls the widget's a method at the end, and kind 1 also
 * calls its c method when the animation starts.
 */
package transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.circularreveal.g_2;
import app.circularreveal.h;

public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final h revealWidget;

    public CircularRevealAnimatorListener(h circularRevealWidget, int kind) {
        this.kind = kind;
        revealWidget = circularRevealWidget;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                h circularRevealWidget = revealWidget;
                g_2 revealInfo = circularRevealWidget.getRevealInfo();
                revealInfo.c = Float.MAX_VALUE;
                circularRevealWidget.setRevealInfo(revealInfo);
                return;
            default:
                // This branch runs for every nonzero kind, including 1.
                revealWidget.a();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1:
                revealWidget.c();
                return;
            default:
                // Other kinds fall back to the adapter, whose start handler does nothing.
                super.onAnimationStart(animation);
                return;
        }
    }
}
