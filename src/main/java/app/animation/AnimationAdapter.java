package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import z0.T_2;
import z0.V_2;
import z0.t0_2;

// Wraps another adapter and animates its items as they are bound.
public abstract class AnimationAdapter extends T_2 {
    public final int durationMillis;
    public final LinearInterpolator interpolator;
    public int lastPosition;
    public final boolean firstOnly;
    public final T_2 wrapped;

    public AnimationAdapter(T_2 wrapped) {
        super();
        // Each animator gets 300 ms of linear timing, and each item animates only on its first
        // showing.
        durationMillis = 300;
        interpolator = new LinearInterpolator();
        // -1 means nothing has animated yet, so an item at position 0 still animates.
        lastPosition = -1;
        firstOnly = true;
        this.wrapped = wrapped;
        n(wrapped.b);
    }

    /**
     * Count, ids and view types come straight from the wrapped adapter.
     */
    @Override
    public final int a() {
        return wrapped.a();
    }

    @Override
    public final long b(int position) {
        return wrapped.b(position);
    }

    @Override
    public final int c(int position) {
        return wrapped.c(position);
    }

    @Override
    public final void e(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        wrapped.e(recyclerView);
    }

    @Override
    public final void f(t0_2 holder, int position) {
        // The wrapped adapter binds first; the reset or animation then applies to the bound item
        // view.
        wrapped.f(holder, position);
        int holderPosition = holder.b();
        boolean firstOnly = this.firstOnly;
        View itemView = holder.a;
        // Items at or before the last animated position are reset instead of animated again.
        if (firstOnly && holderPosition <= lastPosition) {
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            itemView.setAlpha(1.0F);
            itemView.setScaleY(1.0F);
            itemView.setScaleX(1.0F);
            itemView.setTranslationY(0.0F);
            itemView.setTranslationX(0.0F);
            itemView.setRotation(0.0F);
            itemView.setRotationY(0.0F);
            itemView.setRotationX(0.0F);
            // Pivot goes back to the view's center, e.g. a 200 x 80 view pivots at (100, 40).
            itemView.setPivotY(itemView.getMeasuredHeight() / 2.0F);
            itemView.setPivotX(itemView.getMeasuredWidth() / 2.0F);
            // Clears the interpolator and start delay on the view's property animator.
            ViewPropertyAnimator viewAnimator = itemView.animate().setInterpolator(null);
            Intrinsics.checkNotNullExpressionValue(viewAnimator, "animate().setInterpolator(null)");
            viewAnimator.setStartDelay(0L);
        } else {
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            for (Animator animator : getAnimators(itemView)) {
                animator.setDuration(durationMillis).start();
                animator.setInterpolator(interpolator);
            }
            // Records this position, so rebinding it or any earlier position only resets the view.
            lastPosition = holderPosition;
        }
    }

    @Override
    public final t0_2 g(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        t0_2 holder = wrapped.g(parent, viewType);
        Intrinsics.checkNotNullExpressionValue(holder, "adapter.onCreateViewHolder(parent, viewType)");
        return holder;
    }

    @Override
    public final void h(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        wrapped.h(recyclerView);
    }

    @Override
    public final void j(t0_2 holder) {
        wrapped.j(holder);
    }

    @Override
    public final void k(t0_2 holder) {
        wrapped.k(holder);
    }

    @Override
    public final void l(t0_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        wrapped.l(holder);
    }

    @Override
    public final void m(V_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The observer is registered with the base adapter and with the wrapped adapter.
        super.m(observer);
        wrapped.m(observer);
    }

    @Override
    public final void o(V_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Unregistering mirrors m, removing the observer from both places.
        super.o(observer);
        wrapped.o(observer);
    }

    /**
     * Returns the animators for one newly shown item view; each gets the shared duration and
     * interpolator.
     */
    public abstract Animator[] getAnimators(View view);
}
