/*
 * Grows each newly bound item from fromScale to full size on both axes. It returns one
 * ObjectAnimator for scaleX and one for scaleY, and AnimationAdapter starts both with the same
 * duration, so the two run together. The one-argument constructor sets bit 2 of the mask, which
 * makes fromScale 0.5.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ScaleInAnimationAdapter extends AnimationAdapter {
    public final float fromScale;

    static {
        // Creates a companion instance once, when the class is loaded.
        new ScaleInCompanion(null);
    }

    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter) {
        this(adapter, 0.0F, 2, null);
    }

    @Override
    public final Animator[] getAnimators(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        float fromScale = this.fromScale;
        // Both animators use the same start value, so the item keeps its proportions. For example,
        // with 0.5 it starts at half width and half height and reaches 1.0 on both axes.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{fromScale, 1.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{fromScale, 1.0F});
        Intrinsics.checkNotNullExpressionValue(scaleX, "scaleX");
        Intrinsics.checkNotNullExpressionValue(scaleY, "scaleY");
        return new Animator[]{scaleX, scaleY};
    }

    // Bit 2 of the mask selects the default starting scale of 0.5.
    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter, float fromScale, int defaultsMask, DefaultConstructorMarker marker) {
        this(adapter, (defaultsMask & 2) != 0 ? 0.5F : fromScale);
    }

    public ScaleInAnimationAdapter(RecyclerView.Adapter adapter, float fromScale) {
        super(adapter);
        this.fromScale = fromScale;
    }
}
