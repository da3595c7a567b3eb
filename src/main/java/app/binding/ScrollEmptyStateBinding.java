/*
 * Binds a scrolling empty-state layout without exposing any of its children. Only the ScrollView
 * in slot 0 is read, to clear its binding tag, and slots 1 to 5 are filled by mapBindings but not
 * kept. With nothing bound, bit 0x1 only marks a requested rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ScrollEmptyStateBinding extends ContentBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131427863, 1);
        sViewsWithIds.put(2131427867, 2);
        sViewsWithIds.put(2131427868, 3);
        sViewsWithIds.put(2131427864, 4);
        sViewsWithIds.put(2131428173, 5);
    }

    public ScrollEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 6 covers slot 0 plus the five id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ScrollEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the flags is the whole pass, so hasPendingBindings turns false afterwards.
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
