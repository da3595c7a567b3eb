/*
 * Binds a scrolling text-and-button layout the same way as ScrollEmptyStateBinding, with a smaller
 * id table: three ids, all also present in that class's table, fill slots 1 to 3. Only the
 * ScrollView in slot 0 is touched, to clear its tag. Nothing is bound, so bit 0x1 just marks a
 * requested rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ScrollTextButtonBinding extends ContentBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131427868, 1);
        sViewsWithIds.put(2131427864, 2);
        sViewsWithIds.put(2131428173, 3);
    }

    public ScrollTextButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 4 covers slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ScrollTextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: the constructor leaves 0x1 set; the first pass clears it, and nothing else
        // happens.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
