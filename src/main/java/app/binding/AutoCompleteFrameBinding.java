/*
 * Concrete binding for the auto-complete layout: mapBindings collects the views into a two-slot
 * array, the constructor passes slot 1 up as the AutoCompleteTextView and stores itself as the
 * root's tag, and executeBindings has nothing to apply beyond clearing the dirty bit that
 * invalidateAll sets. onFieldChange refuses every change, so only invalidateAll marks it dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AutoCompleteFrameBinding extends AutoCompleteBinding {
  /**
   * Keyed by view id, with the array slot as the value; its single entry puts that view in slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427774, 1);
  }

  public AutoCompleteFrameBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 holds the root FrameLayout whose tag the private constructor clears.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private AutoCompleteFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AutoCompleteTextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // The layout's tag is cleared first so that setRootTag can leave this binding as the root's
    // tag.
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
