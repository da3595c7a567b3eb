/*
 * Wraps a card layout whose views are found once by mapBindings and handed to the base class. No
 * data is bound, so invalidation only raises a flag that executeBindings clears without touching
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentBinding extends AbstractCardBinding {
    /**
     * Listed ids land in slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        ContentBinding.sViewsWithIds.put(2131427782, 1);
        ContentBinding.sViewsWithIds.put(2131428156, 2);
        ContentBinding.sViewsWithIds.put(2131428155, 3);
        ContentBinding.sViewsWithIds.put(2131428296, 4);
    }

    public ContentBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ContentBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private ContentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot order matters: the base class takes slot 0, then slots 1, 3, 2 and 4, so the image
        // view in slot 3 is passed before the text view in slot 2.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.container.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is read from the cleared flags because the layout has no expressions; the
            // call only ends the pending state.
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
            // Flag 2 keeps hasPendingBindings true until the scheduled executeBindings resets it
            // to 0.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
