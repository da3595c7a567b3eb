/*
 * Concrete preview binding. mapBindings fills four slots: the container in slot 0 and the
 * indicator, photo view and message text in slots 1 to 3, all passed to PhotoPreviewBaseBinding.
 * Nothing is bound to data, so the pending flag set by invalidateAll is simply cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class PhotoPreviewBinding extends PhotoPreviewBaseBinding {
    /**
     * Ids fill slots 1 to 3 in the order indicator, photo view, message.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        PhotoPreviewBinding.viewIdMap.put(2131427800, 1);
        PhotoPreviewBinding.viewIdMap.put(2131427679, 2);
        PhotoPreviewBinding.viewIdMap.put(2131427678, 3);
    }

    public PhotoPreviewBinding(final DataBindingComponent bindingComponent, final View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, PhotoPreviewBinding.viewIdMap));
    }

    // Takes the views mapped once from the layout
    private PhotoPreviewBinding(final DataBindingComponent bindingComponent, final View rootView, final Object[] bindings) {
        // The base constructor takes the message (slot 3), photo view (slot 2), indicator (slot 1)
        // and container (slot 0) in that order.
        super(bindingComponent, rootView, (TextView) bindings[3], (PhotoView) bindings[2], (CircularProgressIndicator) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.containerLayout.setTag((Object)null);
        // The rootView parameter, which PhotoPreviewBaseBinding.inflate supplies, is registered as
        // the root.
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a pending rebind until executeBindings resets it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
