/*
 * Concrete binding for a screen with a root CoordinatorLayout, app bar, toolbar, name field and
 * fragment container. The constructor fills a five-slot view array, passes the EditText and
 * toolbar to EditToolbarBinding and requests a first bind. No data is bound, so executeBindings
 * only clears the dirty flag, and hasPendingBindings reports whether invalidateAll has run since
 * the last pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class EditToolbarScreenBinding extends EditToolbarBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Four view ids fill slots 1 to 4; slot 0 is the root, and slots 2 and 3 must hold the toolbar
    // and EditText or the casts in the constructor throw.
    viewIdMap.put(2131428259, 1);
    viewIdMap.put(2131428256, 2);
    viewIdMap.put(2131428089, 3);
    viewIdMap.put(2131428092, 4);
  }

  public EditToolbarScreenBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private EditToolbarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (EditText) views[3], (MaterialToolbar) views[2]);
    final FragmentContainerView fragmentContainer = (FragmentContainerView) views[4];
    final AppBarLayout appBarLayout = (AppBarLayout) views[1];
    ((CoordinatorLayout) views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so a flag set on another thread is seen here.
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
      // Any nonzero value makes hasPendingBindings true; 1 is the only bit this class uses, and
      // executeBindings resets it to 0.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
