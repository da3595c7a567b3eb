/*
 * Animator listener with two modes, chosen by the constructor. Kind 0 swaps visibility between two
 * views. In a forward transformation, the start shows the first view and hides the second at zero
 * alpha. In the reverse, the end hides the first view and restores the second at full alpha. Kind
 * 1 updates an r_2 object: at start it stores the animator and sets the r field to 2, and at end
 * it sets r to 0, clears the animator and notifies an optional listener.
 */
package transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import z3.i_2;
import z3.r_2;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object second;
    public final boolean flag;
    public final Object first;

    public VisibilityAnimatorListener(r_2 view, boolean isForwardAnimation, l0.a_2 listener) {
        kind = 1;
        second = view;
        flag = isForwardAnimation;
        first = listener;
    }

    /**
     * Here first and second hold the two views in order; the other constructor stores the r_2
     * object in second.
     */
    public VisibilityAnimatorListener(boolean isTransformingFAB, View view, View transformedView) {
        kind = 0;
        flag = isTransformingFAB;
        first = view;
        second = transformedView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                if (!this.flag) {
                    ((View) this.first).setVisibility(4);
                    View view = (View) this.second;
                    view.setAlpha(1.0f);
                    view.setVisibility(0);
                    return;
                }
                return;
            default:
                r_2 view2 = (r_2) second;
                view2.r = 0;
                view2.l = null;
                l0.a_2 listener = (l0.a_2) first;
                // The listener may be null, and then nothing is notified.
                if (listener != null) {
                    ((i_2) listener.m).b();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                if (this.flag) {
                    ((View) this.first).setVisibility(0);
                    View view = (View) this.second;
                    view.setAlpha(0.0f);
                    view.setVisibility(4);
                    return;
                }
                return;
            default:
                r_2 view2 = (r_2) second;
                // Calls a on the object's v field with 0 and the direction flag, before the state
                // fields change.
                view2.v.a(0, this.flag);
                view2.r = 2;
                view2.l = animation;
                return;
        }
    }
}
