/*
 * Wraps another RecyclerView adapter and passes it item count, ids, view types, holder creation,
 * binding and lifecycle callbacks, then animates each bound item view with the animators a
 * subclass returns from getAnimators. The state shared between binds is lastPosition: with
 * firstOnly set, which the constructor always does, a position is animated only when it is greater
 * than the last animated one, and any other bind resets the view to a neutral state instead. Data
 * observers are registered both here and on the wrapped adapter, so change notifications from
 * either one reach the RecyclerView.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;





// Wraps another adapter and animates its items as they are bound.
public abstract class AnimationAdapter extends RecyclerView.Adapter {
    /**
     * Every animator returned by getAnimators is given this duration of 300 ms.
     */
    public final int durationMillis;
    public final LinearInterpolator interpolator;
    /**
     * Starts at -1 so that the first bind, at position 0, is above it and is animated.
     */
    public int lastPosition;
    public final boolean firstOnly;
    public final RecyclerView.Adapter wrapped;

    public AnimationAdapter(RecyclerView.Adapter wrapped) {
        super();
        durationMillis = 300;
        interpolator = new LinearInterpolator();
        lastPosition = -1;
        firstOnly = true;
        this.wrapped = wrapped;
        // Copies the wrapped adapter's stable-id setting. RecyclerView allows this call only while
        // no observer is registered, and inside the constructor none can be registered yet.
        setHasStableIds(wrapped.hasStableIds());
    }

    @Override
    public final int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public final long getItemId(int position) {
        return wrapped.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The wrapped adapter fills the view first, so the animation runs on the finished content.
        wrapped.onBindViewHolder(holder, position);
        // lastPosition only rises, because it is assigned only in the branch where the position is
        // above it. A holder with no position (-1) is therefore never above it and is reset. For
        // example, after positions 0 to 5 are animated, lastPosition is 5; binding 3 again resets
        // the view, while binding 6 animates it and sets lastPosition to 6.
        int holderPosition = holder.getAdapterPosition();
        boolean firstOnly = this.firstOnly;
        View itemView = holder.itemView;
        // Items at or before the last animated position are reset instead of animated again.
        if (firstOnly && holderPosition <= lastPosition) {
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            // A recycled view can still hold the transforms of an earlier animation, such as alpha
            // 0 or scale 0.5. Resetting them makes an item that is not animated appear in its
            // final state.
            itemView.setAlpha(1.0F);
            itemView.setScaleY(1.0F);
            itemView.setScaleX(1.0F);
            itemView.setTranslationY(0.0F);
            itemView.setTranslationX(0.0F);
            itemView.setRotation(0.0F);
            itemView.setRotationY(0.0F);
            itemView.setRotationX(0.0F);
            // The pivots go back to the centre of the view as last measured, which is where scale
            // and rotation are applied from.
            itemView.setPivotY(itemView.getMeasuredHeight() / 2.0F);
            itemView.setPivotX(itemView.getMeasuredWidth() / 2.0F);
            // Clears the interpolator and start delay on the view's own property animator so that
            // nothing left from earlier use affects the view.
            ViewPropertyAnimator viewAnimator = itemView.animate().setInterpolator(null);
            Intrinsics.checkNotNullExpressionValue(viewAnimator, "animate().setInterpolator(null)");
            viewAnimator.setStartDelay(0L);
        } else {
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            for (Animator animator : getAnimators(itemView)) {
                animator.setDuration(durationMillis).start();
                animator.setInterpolator(interpolator);
            }
            // Recording the position here is what stops this item from animating again when it is
            // bound later.
            lastPosition = holderPosition;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder = wrapped.onCreateViewHolder(parent, viewType);
        Intrinsics.checkNotNullExpressionValue(holder, "adapter.onCreateViewHolder(parent, viewType)");
        return holder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        wrapped.onViewRecycled(holder);
    }

    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Registering with super lets this adapter's own notify calls reach the observer, and
        // registering with the wrapped adapter lets its notify calls reach the same observer.
        super.registerAdapterDataObserver(observer);
        wrapped.registerAdapterDataObserver(observer);
    }

    @Override
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.unregisterAdapterDataObserver(observer);
        wrapped.unregisterAdapterDataObserver(observer);
    }

    /**
     * Called once for each animated bind, with the item view; every animator it returns is started
     * with the shared duration.
     */
    public abstract Animator[] getAnimators(View view);

    /** The adapter whose items this one animates, as the screens read it back (wrappedAdapter). */
    public final RecyclerView.Adapter getWrappedAdapter() {
        return wrapped;
    }
}
