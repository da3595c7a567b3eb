/*
 * Second binding of the main screen layout, with the same set of views as MainContentBinding.
 * mapBindings fills eight slots, with the drawer layout in slot 0 as the root, and all slots but 4
 * go to MainBaseBinding. Only a pending flag is kept, and executeBindings clears it without
 * writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public final class MainDrawerBinding extends MainBaseBinding
{
    /**
     * The ids mapped to slots 5 and 6 are swapped relative to MainContentBinding. This matches the
     * swapped slots for fab and rootView in the constructor, so a given id reaches the same base
     * field in both classes.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        MainDrawerBinding.viewIdMap.put(2131427565, 1);
        MainDrawerBinding.viewIdMap.put(2131428259, 2);
        MainDrawerBinding.viewIdMap.put(2131428256, 3);
        MainDrawerBinding.viewIdMap.put(2131427981, 4);
        MainDrawerBinding.viewIdMap.put(2131427849, 5);
        MainDrawerBinding.viewIdMap.put(2131427497, 6);
        MainDrawerBinding.viewIdMap.put(2131427991, 7);
    }

    public MainDrawerBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, MainDrawerBinding.viewIdMap));
    }

    // Takes the views mapped once from the layout
    private MainDrawerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Here fab is read from slot 5 and rootView from slot 6. These casts must stay in step
        // with viewIdMap, or the cast to FloatingActionButton throws or rootView receives a
        // different view.
        super(bindingComponent, view, (View) bindings[6], (CoordinatorLayout) bindings[1], (DrawerLayout) bindings[0], (FloatingActionButton) bindings[5], (NavigationView) bindings[7], (MaterialToolbar) bindings[3], (AppBarLayout) bindings[2]);
        // View of the layout that this binding does not keep
        final FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[4];
        // Replaced by invalidateAll right after, which leaves flag 1.
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag((Object)null);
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
            // executeBindings resets this to 0, which ends hasPendingBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
