/*
 * Builds the music player list screen's binding by casting nine slots of the bindings array into
 * the AbstractFileListBinding fields. No expressions are bound, so the dirty flags only track
 * whether a rebind was requested: invalidateAll sets bit 0x1, and executeBindings clears it
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class FileListBindingImpl extends AbstractFileListBinding  {

    /**
     * These ids fill slots 1 to 8. Slot 0, the view that becomes contentLayout, is found by its
     * binding tag, which is why only contentLayout has its tag cleared.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131427650, 1);
        sViewsWithIds.put(2131427972, 2);
        sViewsWithIds.put(2131427580, 3);
        sViewsWithIds.put(2131428129, 4);
        sViewsWithIds.put(2131428035, 5);
        sViewsWithIds.put(2131428029, 6);
        sViewsWithIds.put(2131427993, 7);
        sViewsWithIds.put(2131428055, 8);
    }

    public FileListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 9 must cover the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.calrizo.core.ui.custom.CheckableImageButton) bindings[8]
            , (com.calrizo.core.ui.custom.CheckableImageButton) bindings[4]
            );
        this.contentLayout.setTag(null);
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
            // Flags stay pending only until executeBindings clears them; the field starts as all
            // ones, and the constructor's invalidateAll narrows it to 0x1.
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
