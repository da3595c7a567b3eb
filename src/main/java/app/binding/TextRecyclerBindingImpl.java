/*
 * Concrete binding for the sort-options sheet that fills RecyclerTextBinding's title and recycler
 * fields from the mapped views. It has no variables or observed fields. executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

public final class TextRecyclerBindingImpl extends RecyclerTextBinding {
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        // There are no observed fields, so no change requests a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // Slots 1 to 3 come from these view ids; slot 0, the root ConstraintLayout, comes from its
        // binding tag.
        sparseIntArray.put(2131428152, 1);
        sparseIntArray.put(2131427735, 2);
        sparseIntArray.put(2131428148, 3);
    }

    public TextRecyclerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexMap));
    }

    private TextRecyclerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 becomes titleView and slot 3 becomes recyclerView; slot 2 is not passed to the
        // base.
        super(component, view, (TextView) bindings[1], (EmptyViewSupportRecyclerView) bindings[3]);
        // The view in slot 2 is only cast, and no field keeps it.
        View view2 = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; the pass only clears the flag.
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
            // Replaces the initial -1, so one pending pass is reported until the next
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
