/*
 * Concrete binding for a LinearLayout row holding an image and two texts, passed to a base with no
 * view fields. The views are mapped and type-checked by casting but not stored, and nothing is
 * bound. The dirty flag only tracks a pending pass between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextLinearBindingImpl extends ContentBinding2 {
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // Slots 1 to 3 come from these view ids; slot 0, the root LinearLayout, comes from its
        // binding tag.
        sparseIntArray.put(2131428039, 1);
        sparseIntArray.put(2131427381, 2);
        sparseIntArray.put(2131427380, 3);
    }

    public TextLinearBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexMap));
    }

    private TextLinearBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 declares that no observable fields are tracked, which matches onFieldChange
        // returning false.
        super(component, view, 0);
        // These casts keep no reference, but a view of the wrong type in slots 1 to 3 throws
        // ClassCastException here.
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        MaterialTextView materialTextView = (MaterialTextView) bindings[2];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the pending flag.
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
            // Replaces the initial -1 with a non-zero value, so hasPendingBindings reports true
            // until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
