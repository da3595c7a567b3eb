/*
 * Binds one file list row: the file's name goes into subtitleView, and a click on actionIcon opens
 * the presenter's context menu for that file. It follows FileItemBindingImpl but reads getName
 * instead of displayName, and it leaves titleView and iconView unbound. Bit 0x1 stands for the
 * file and bit 0x4 for a full refresh; executeBindings copies and clears them under the lock, then
 * applies only the parts whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.calrizo.briefcase.domain.entity.FileEntity;

import app.explorer.intent.ExplorerView;

public final class FileRowBindingImpl extends AbstractFileRowBinding implements listeners.ItemClickListener {

    /**
     * Four ids fill slots 3 to 6, and slots 3 and 6 are passed to no field. Slots 0 to 2 come from
     * binding tags and are the ones whose tags get cleared.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131427679, 3);
        sViewsWithIds.put(2131427466, 4);
        sViewsWithIds.put(2131427674, 5);
        sViewsWithIds.put(2131428105, 6);
    }

    public final listeners.PositionClickListener mboundView2;

    public FileRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FileRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.subtitleView.setTag(null);
        this.actionIcon.setTag(null);
        this.rowContainer.setTag(null);
        setRootTag(root);
        // The listener is handed this binding, whose onItemClicked serves the actionIcon click
        // wired in executeBindings.
        mboundView2 = new listeners.PositionClickListener(this, 1);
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
        java.lang.String fileName = null;

        // Example: after invalidateAll the flags are 0x4, so 0x4 & 0x5 is non-zero and the
        // subtitle is set, then 0x4 & 0x4 sets the listener. A null file gives a null subtitle
        // text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (file != null) {
                    // read File.name
                    fileName = file.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, fileName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionIcon.setOnClickListener(mboundView2);
        }
    }

    @Override
    public final void onItemClicked(android.view.View callbackArg_1, int callbackArg_0) {

        // localize variables for thread safety
        // file
        FileEntity file = mFile;
        // presenter
        ExplorerView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // The presenter must be a FileExplorerViewModel, or the cast throws; with no presenter the
        // click does nothing.
        if (presenterJavaLangObjectNull) {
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
