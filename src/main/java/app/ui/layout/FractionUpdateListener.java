/*
 * Forwards each animation frame's value to owner.updateFraction along with the fraction fixed at
 * construction. The animator must produce Float values, or the cast in onAnimationUpdate fails.
 */
package app.ui.layout;

import android.animation.ValueAnimator;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationItemBase owner;
    public final float fraction;

    public FractionUpdateListener(NavigationItemBase owner, float fraction) {
        this.owner = owner;
        this.fraction = fraction;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float floatValue = (Float) animator.getAnimatedValue();
        owner.updateFraction(floatValue, fraction);
    }
}
