/*
 * Concrete binding for the file-details basic info block that AccountDetailsBaseBinding.inflate
 * creates. It maps ten view slots, hands four of them to the base class and binds no data.
 * invalidateAll and executeBindings therefore only raise and clear a pending flag under this
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class FileDetailsBinding extends AccountDetailsBaseBinding {
    /**
     * Nine ids map to slots 1 to 9; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        FileDetailsBinding.sViewsWithIds.put(2131427732, 1);
        FileDetailsBinding.sViewsWithIds.put(2131427733, 2);
        FileDetailsBinding.sViewsWithIds.put(2131427588, 3);
        FileDetailsBinding.sViewsWithIds.put(2131427587, 4);
        FileDetailsBinding.sViewsWithIds.put(2131427877, 5);
        FileDetailsBinding.sViewsWithIds.put(2131427876, 6);
        FileDetailsBinding.sViewsWithIds.put(2131427685, 7);
        FileDetailsBinding.sViewsWithIds.put(2131427684, 8);
        FileDetailsBinding.sViewsWithIds.put(2131427465, 9);
    }

    public FileDetailsBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, FileDetailsBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private FileDetailsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The base fields take rootView from slot 9, nameView from slot 4, sizeView from slot 8
        // and dateView from slot 6, in that argument order. Changing the id map above shifts which
        // view each field receives.
        super(bindingComponent, view, (View) bindings[9], (MaterialTextView) bindings[4], (MaterialTextView) bindings[8], (MaterialTextView) bindings[6]);
        // Views of the layout that this binding does not keep
        final MaterialTextView view3 = (MaterialTextView) bindings[3];
        final MaterialTextView view5 = (MaterialTextView) bindings[7];
        final LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
        final Space space = (Space) bindings[2];
        final MaterialTextView view7 = (MaterialTextView) bindings[5];
        // Replaced by invalidateAll right after, which leaves only flag 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(view);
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
            // Flag 1 is the only pending state; executeBindings sets it back to 0, so
            // hasPendingBindings turns false after one pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
