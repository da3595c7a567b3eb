/*
 * Binds the pull-to-refresh list by casting six slots of the bindings array into
 * AbstractRefreshListBinding's fields, passing the root and binding component in that class's own
 * order. Nothing is bound by expression; bit 0x1 only records a requested rebind, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class RefreshListBindingImpl extends AbstractRefreshListBinding  {

    /**
     * Ids fill slots 2 to 5: header divider, footer divider, recycler view and progress bar. Slots
     * 0 and 1, the swipe layout and the ConstraintLayout, come from binding tags, which is why
     * their tags are cleared.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131427654, 2);
        sViewsWithIds.put(2131427996, 3);
        sViewsWithIds.put(2131428121, 4);
        sViewsWithIds.put(2131428122, 5);
    }

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindingComponent
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView) bindings[4]
            , (com.calrizo.widget.RebrandableProgressBar) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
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
            // Example: after construction the flags are 0x1, so this returns true until
            // executeBindings sets them to 0.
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
