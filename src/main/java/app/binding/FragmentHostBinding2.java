/*
 * Concrete binding for a host screen with a root CoordinatorLayout, app bar, toolbar and fragment
 * container. The constructor fills a four-slot view array, gives the toolbar to
 * ToolbarBaseBinding, clears the root's tag and calls invalidateAll. No data is bound, so
 * executeBindings only resets the dirty flag that hasPendingBindings checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHostBinding2 extends ToolbarBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Three view ids fill slots 1 to 3; slot 2 must hold the MaterialToolbar passed to the
    // superclass or the cast throws.
    viewIdMap.put(2131428259, 1);
    viewIdMap.put(2131428256, 2);
    viewIdMap.put(2131427977, 3);
  }

  public FragmentHostBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private FragmentHostBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (MaterialToolbar) views[2]);
    final FragmentContainerView fragmentContainer = (FragmentContainerView) views[3];
    final AppBarLayout appBarLayout = (AppBarLayout) views[1];
    ((CoordinatorLayout) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing to apply, so a pass just marks the binding clean.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true until the next executeBindings.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
