/*
 * Concrete binding for the text-input layout: mapBindings fills three slots, slot 0 the
 * ConstraintLayout root and slots 1 and 2 found by view id, which become the TextInputLayout and
 * the TextInputEditText of TextInputBinding. Nothing is bound beyond these references:
 * executeBindings only clears the dirty flag, and onFieldChange turns down every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutBinding extends TextInputBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427480, 1);
    sViewsWithIds.put(2131427479, 2);
  }

  public TextInputLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TextInputLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go up in reverse order: slot 2 is passed as the edit text and slot 1 as the input
    // layout.
    super(bindingComponent, root, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set and asks for a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
