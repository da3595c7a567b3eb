/*
 * Concrete binding for a layout whose root ConstraintLayout holds a recycler view between two
 * spaces. It hands the recycler to EmptyRecyclerBinding as list and binds no data. The constructor
 * clears the root's tag, records the root and calls invalidateAll, after which executeBindings
 * simply clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

public final class EmptyListScreenBinding extends EmptyRecyclerBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Three view ids go to slots 1, 2 and 3 of the four-slot array; slot 2 must be the recycler
    // view or the cast in the constructor throws ClassCastException.
    viewIdMap.put(2131428260, 1);
    viewIdMap.put(2131428148, 2);
    viewIdMap.put(2131427498, 3);
  }

  public EmptyListScreenBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private EmptyListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (EmptyViewSupportRecyclerView) views[2]);
    final Space spaceTop = (Space) views[3];
    final Space spaceBottom = (Space) views[1];
    ((ConstraintLayout) views[0]).setTag(null);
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
      // Sets the single pending bit; requestRebind then schedules executeBindings, which resets it
      // to 0.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
