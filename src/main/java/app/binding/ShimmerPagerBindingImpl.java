/*
 * Concrete binding for the shimmer-and-pager layout, which maps the views into the base class
 * fields and binds nothing. The dirty flag only tracks whether a pass is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPagerBindingImpl extends ShimmerPagerBinding {
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // Slots 2 and 3, the coordinator layout and the pager, come from these view ids; slots 0
        // and 1 come from binding tags.
        sparseIntArray.put(2131427571, 2);
        sparseIntArray.put(2131428289, 3);
    }

    public ShimmerPagerBindingImpl(DataBindingComponent component, View view) {
        // Four slots are allocated, indices 0 to 3, which matches the highest index the
        // constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexMap));
    }

    private ShimmerPagerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The root ConstraintLayout in slot 0 becomes container, and the ShimmerFrameLayout in
        // slot 1 becomes shimmerLayout.
        super(component, view, (CoordinatorLayout) bindings[2], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[1], (ViewPager2) bindings[3]);
        // Only the two tagged views have their tags cleared; the root is tagged again by
        // setRootTag.
        container.setTag(null);
        shimmerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        // There are no observed fields, so no change requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1, so hasPendingBindings returns true until the next
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
