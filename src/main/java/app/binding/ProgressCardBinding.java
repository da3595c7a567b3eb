/*
 * Concrete binding for a progress card: mapBindings fills four slots, slot 0 is the CardView root
 * and slots 1 to 3 are found by view id, and slots 2 and 3 go up as the image and the progress
 * bar. No values are bound, so executeBindings only clears the flags that invalidateAll set, and
 * onFieldChange refuses every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.widget.RebrandableProgressBar;

public final class ProgressCardBinding extends ProgressItemBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x4, so hasPendingBindings
   * reports true from construction until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428012, 1);
    sViewsWithIds.put(2131427756, 2);
    sViewsWithIds.put(2131427757, 3);
  }

  public ProgressCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (RebrandableProgressBar) bindings[3]);
    ConstraintLayout cardLayout = (ConstraintLayout) bindings[1];
    ((CardView) bindings[0]).setTag(null);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
