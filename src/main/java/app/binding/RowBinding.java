/*
 * Binds one file list row: a ConstraintLayout root holding a FileIconView. It maps two slots,
 * hands the root and the icon to BaseRowBinding, clears the root's binding tag and requests a
 * first pass. That pass does nothing but reset the dirty bits.
 */
package app.binding;

import com.calrizo.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.core.ui.custom.FileIconView;

public final class RowBinding extends BaseRowBinding {

    public static final SparseIntArray viewIdMap;

    static {

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.file_list_file_icon, 1);
    }

    public long dirtyFlags;

    public RowBinding(DataBindingComponent bindingComponent, View view) {

        // Two slots: the root in slot 0 and file_list_file_icon in slot 1, as viewIdMap sets it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private RowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, (ConstraintLayout) bindings[0],
                (FileIconView) bindings[1]);

        this.dirtyFlags = -1L;

        // Uses the field the base constructor has just set, which is the same ConstraintLayout as
        // slot 0.
        rowLayout.setTag(null);

        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Bit 1 is the only flag; it marks the row as needing a pass until executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }
}
