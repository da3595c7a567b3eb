/*
 * Concrete binding for a list item made of two texts, an image, an image button and a guideline
 * inside a ConstraintLayout. It maps the views into ListItemBinding2's fields and has no variables
 * or observed fields. Its dirty flag only records whether a pass is pending: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextImageBindingImpl extends ListItemBinding2 {
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // Slots 1 to 5 come from these view ids; slot 0, the root ConstraintLayout, comes from its
        // binding tag.
        sparseIntArray.put(2131428053, 1);
        sparseIntArray.put(2131427621, 2);
        sparseIntArray.put(2131427611, 3);
        sparseIntArray.put(2131427612, 4);
        sparseIntArray.put(2131428285, 5);
    }

    public TextImageBindingImpl(DataBindingComponent component, View view) {
        // Six slots are allocated, indices 0 to 5, which covers the guideline in slot 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIndexMap));
    }

    private TextImageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order decides which TextView fills each parent field. For example, slot 3
        // comes before slot 4, and slot 1 is the ImageButton.
        super(component, view, (TextView) bindings[3], (TextView) bindings[4], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageButton) bindings[1]);
        // The root's binding tag is cleared before setRootTag tags it as this binding's root.
        container.setTag(null);
        // The guideline is only cast, with no field kept, so a wrong view type in slot 5 fails
        // here with ClassCastException.
        Guideline guideline = (Guideline) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        // No observed fields, so no change asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; the pass only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 only needs to be non-zero, because executeBindings tests no bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
