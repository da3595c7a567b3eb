package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import n9.g_2;
import n9.l_2;

import z0.T_2;

public final class FadeInAnimationAdapter extends AnimationAdapter {
    public final float fromAlpha;

    static {
        new FadeInCompanion(null);
    }

    public FadeInAnimationAdapter(T_2 adapter) {
        // Mask 2 selects the default, so items fade in from alpha 0.
        this(adapter, 0.0F, 2, null);
    }

    @Override
    public final Animator[] getAnimators(View view) {
        l_2.f(view, "view");
        // Alpha runs from fromAlpha to 1, e.g. 0.3 to fully opaque.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{fromAlpha, 1.0F});
        l_2.e(animator, "ObjectAnimator.ofFloat(view, \"alpha\", from, 1f)");
        return new Animator[]{animator};
    }

    // Bit 2 of the mask selects the default starting alpha of 0.
    public FadeInAnimationAdapter(T_2 adapter, float fromAlpha, int defaultsMask, g_2 marker) {
        this(adapter, (defaultsMask & 2) != 0 ? 0.0F : fromAlpha);
    }

    public FadeInAnimationAdapter(T_2 adapter, float fromAlpha) {
        super(adapter);
        this.fromAlpha = fromAlpha;
    }
}
