/*
 * Binds one file grid cell: the file's display name goes into titleView, and a click on iconView
 * opens the presenter's context menu for that file. Bit 0x1 of the dirty flags stands for the file
 * and bit 0x4 for a full refresh. executeBindings takes and clears the bits under the lock before
 * touching views, and clicks read mFile and mPresenter at the moment they happen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import app.explorer.intent.ExplorerView;

public final class FileItemBindingImpl extends AbstractFileItemBinding implements listeners.ItemClickListener {

    /**
     * Maps view ids to slots 3 to 5 of the bindings array; slots 0 to 2 are filled from the
     * layout's binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131427680, 3);
        sViewsWithIds.put(2131427679, 4);
        sViewsWithIds.put(2131428105, 5);
    }

    public final listeners.PositionClickListener mboundView1;

    public FileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags used to find these three views are cleared once the views are stored.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        mboundView1 = new listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileEntity file = mFile;
        java.lang.String fileDisplayNameGet = null;

        // Mask 0x5 covers the file bit and the full-refresh bit. With 0x4 (after invalidateAll),
        // both the title and the listener are set; with 0x1 alone, only the title is set. A null
        // file sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (file != null) {
                    // read File.displayName
                    fileDisplayNameGet = file.displayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, fileDisplayNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconView.setOnClickListener(mboundView1);
        }
    }

    @Override
    public final void onItemClicked(android.view.View callbackArg_1, int callbackArg_0) {

        // localize variables for thread safety
        // file
        FileEntity file = mFile;
        // presenter
        ExplorerView presenter = mPresenter;

        // The presenter must be a FileExplorerViewModel, or the cast throws. A null file is passed
        // on as is, and the position argument is ignored.
        if (presenter != null) {
            ((app.explorer3.FileExplorerViewModel) presenter).onContextMenuOpened(callbackArg_1, file);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 2 (0x4L): null
    flag mapping end*/
}
