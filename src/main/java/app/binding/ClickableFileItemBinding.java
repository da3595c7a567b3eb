/*
 * Binds a file-list item layout to the title, icon and container views kept by ListItemBinding and
 * puts a click listener on the icon. The constructor maps the layout's views, clears their binding
 * tags and calls invalidateAll, which sets dirty bits and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and runs only the steps they select.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calrizo.core.ui.custom.DynamicFileIcon;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ItemClickListener;
import listeners.PositionClickListener;

public final class ClickableFileItemBinding extends ListItemBinding implements ItemClickListener {

  /**
   * Maps view ids found in the layout to slots of the array built by mapBindings: three ids go to
   * slots 3, 4 and 5, after the root, title and icon in slots 0 to 2.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Bit set of pending bind steps, read and written only under this object's lock; it starts at
   * -1, all bits set, until the constructor's invalidateAll replaces it with 4.
   */
  public long dirtyFlags = -1;

  public final PositionClickListener mCallback0;

  static {
    viewIdMap.put(2131427680, 3);
    viewIdMap.put(2131427679, 4);
    viewIdMap.put(2131428105, 5);
  }

  public ClickableFileItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ClickableFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (MaterialTextView) views[1], (AppCompatImageView) views[2],
        (ConstraintLayout) views[0]);
    final DynamicFileIcon fileIcon = (DynamicFileIcon) views[4];
    final RelativeLayout content = (RelativeLayout) views[3];
    final ImageView sharedIcon = (ImageView) views[5];
    this.title.setTag(null);
    this.icon.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Built with this binding as its ItemClickListener and the id 1; it is attached to the icon in
    // executeBindings.
    mCallback0 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClicked(View v, int position) {
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copy and clear the flags in one locked step, so a bit set during the pass survives for the
    // next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Mask 5 is bits 1 and 4, so this runs after invalidateAll (flags 4, 4 & 5 = 4) and also when
    // bit 1 alone is set.
    if ((dirtyFlags & 5) != 0) {
      TextViewBindingAdapter.setText(this.title, null);
    }
    // Bit 4 comes only from invalidateAll, so the listener is attached on the first pass and after
    // each full invalidation, not on every rebind.
    if ((dirtyFlags & 4) != 0) {
      this.icon.setOnClickListener(this.mCallback0);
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
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
