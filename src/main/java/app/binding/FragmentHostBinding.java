/*
 * Binding for a layout that holds one FragmentContainerView and binds no data. The public
 * constructor computes the cast container inside its this(...) call, because Java requires the
 * super call to come first. invalidateAll and executeBindings then only raise and clear a pending
 * flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding extends ViewDataBinding
{
    public final FragmentContainerView fragmentContainer;
    public long mDirtyFlags;

    public FragmentHostBinding(final DataBindingComponent bindingComponent, final View view) {
        // Slot count 1 and a null id map mean only slot 0 is filled, and it must be a
        // FragmentContainerView or the cast throws.
        this(bindingComponent, view, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    }

    // Takes the container mapped from the layout before the base binding is built
    private FragmentHostBinding(final DataBindingComponent bindingComponent, final View view, final FragmentContainerView fragmentContainer) {
        super(bindingComponent, view, 0);
        this.fragmentContainer = fragmentContainer;
        // Replaced by invalidateAll right after, which leaves flag 1.
        this.mDirtyFlags = -1L;
        this.fragmentContainer.setTag((Object)null);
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
            // Flag 1 keeps hasPendingBindings true until the scheduled executeBindings sets it to
            // 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
