/*
 * Concrete binding for a paged screen: the constructor fills a three-slot view array and passes
 * the root, the toolbar and the pager to PagedToolbarBinding. It then clears the root's tag and
 * calls invalidateAll. No data is bound, so executeBindings only resets the dirty flag checked by
 * hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public final class PagerScreenBinding extends PagedToolbarBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Two ids fill slots 1 and 2: slot 1 becomes the ViewPager2 and slot 2 the toolbar, matching
    // the casts below, while slot 0 is the root.
    viewIdMap.put(2131428289, 1);
    viewIdMap.put(2131428250, 2);
  }

  public PagerScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private PagerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (CoordinatorLayout) views[0], (MaterialToolbar) views[2],
        (ViewPager2) views[1]);
    this.rootLayout.setTag(null);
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
      // 1 is the only bit used; requestRebind schedules the pass that clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
