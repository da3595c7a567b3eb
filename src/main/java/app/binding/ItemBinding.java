/*
 * Concrete icon-and-label binding. It maps three slots, gives slots 1 and 2 to the base class as
 * icon and label, clears the root's tag and schedules a rebind that writes nothing, since no data
 * is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemBinding extends ItemBaseBinding {
    /**
     * Listed ids fill slots 1 and 2; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        ItemBinding.sViewsWithIds.put(2131427851, 1);
        ItemBinding.sViewsWithIds.put(2131427855, 2);
    }

    public ItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private ItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 1 must hold an AppCompatImageView and slot 2 an AppCompatTextView, or the casts
        // throw ClassCastException.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until executeBindings runs and sets it back to
            // 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
