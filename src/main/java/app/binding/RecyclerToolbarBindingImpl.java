/*
 * Concrete binding for the toolbar, refresh and recycler layout. It has no variables and no
 * observed fields, so executeBindings only clears the dirty flag and no view is ever updated.
 * invalidateAll sets a flag so that hasPendingBindings reports true until the next
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

public final class RecyclerToolbarBindingImpl extends RecyclerRefreshBinding2 {
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // Slots 2 to 4 come from these view ids; slots 0 and 1 come from binding tags.
        sparseIntArray.put(2131427794, 2);
        sparseIntArray.put(2131428256, 3);
        sparseIntArray.put(2131427718, 4);
    }

    public RecyclerToolbarBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIndexMap));
    }

    private RecyclerToolbarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0, the SwipeRefreshLayout, is the root and becomes refreshLayout; slot 1, the
        // ConstraintLayout, is not kept as a field.
        super(component, view, (EmptyViewSupportRecyclerView) bindings[4], (View) bindings[2], (SwipeRefreshLayout) bindings[0], (MaterialToolbar) bindings[3]);
        ((ConstraintLayout) bindings[1]).setTag(null);
        refreshLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1, so one pending pass is reported until executeBindings
        // runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only marks the binding as clean.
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
            // Any non-zero value works here, because executeBindings tests no bits.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
