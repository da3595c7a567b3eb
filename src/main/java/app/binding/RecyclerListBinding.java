/*
 * Concrete binding for a refreshable list screen: mapBindings fills six slots, with slot 0 the
 * SwipeRefreshLayout root, slot 1 the ConstraintLayout, and slots 2 to 5 found by view id. The
 * constructor hands the slots to RecyclerRefreshBinding in that class's argument order, clears the
 * tags of the two tagged views, and marks itself dirty; executeBindings only resets the flag, and
 * onFieldChange accepts no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;
import com.calrizo.widget.RebrandableProgressBar;

public final class RecyclerListBinding extends RecyclerRefreshBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427656, 2);
    sViewsWithIds.put(2131427996, 3);
    sViewsWithIds.put(2131427619, 4);
    sViewsWithIds.put(2131427613, 5);
  }

  public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order: slot 2 becomes loadingView, 3 errorView, 4
    // recyclerView and 5 progressBar, so swapping view ids in sViewsWithIds changes which field
    // gets which view.
    super(root, (View) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[1], bindingComponent,
        (SwipeRefreshLayout) bindings[0], (EmptyViewSupportRecyclerView) bindings[4],
        (RebrandableProgressBar) bindings[5]);
    this.contentLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
