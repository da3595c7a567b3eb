/*
 * Fades each newly bound item in by animating its alpha from fromAlpha up to 1 with a single
 * ObjectAnimator. The one-argument constructor goes through the mask constructor with bit 2 set,
 * so fromAlpha defaults to 0.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class FadeInAnimationAdapter extends AnimationAdapter {
    public final float fromAlpha;

    static {
        // Creates a companion instance once, when the class is loaded.
        new FadeInCompanion(null);
    }

    public FadeInAnimationAdapter(RecyclerView.Adapter adapter) {
        this(adapter, 0.0F, 2, null);
    }

    @Override
    public final Animator[] getAnimators(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With the default fromAlpha of 0, the item goes from fully transparent to opaque over the
        // 300 ms that AnimationAdapter sets.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{fromAlpha, 1.0F});
        Intrinsics.checkNotNullExpressionValue(animator, "ObjectAnimator.ofFloat(view, \"alpha\", from, 1f)");
        return new Animator[]{animator};
    }

    // Bit 2 of the mask selects the default starting alpha of 0.
    public FadeInAnimationAdapter(RecyclerView.Adapter adapter, float fromAlpha, int defaultsMask, DefaultConstructorMarker marker) {
        this(adapter, (defaultsMask & 2) != 0 ? 0.0F : fromAlpha);
    }

    public FadeInAnimationAdapter(RecyclerView.Adapter adapter, float fromAlpha) {
        super(adapter);
        this.fromAlpha = fromAlpha;
    }
}
