/*
 * Binding for a list row: mapBindings fills seven slots, slots 1, 2 and 0 go up to
 * ListItemBinding, and slots 3 to 6 are found by view id. It binds a null text on the title and a
 * click listener on the icon, each guarded by dirty bits. invalidateAll sets 0x4, and
 * executeBindings copies and zeroes the flags under the lock before applying what the copy marks.
 * onFieldChange accepts no change, so a rebind comes only from invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.core.ui.custom.DynamicFileIcon;

import listeners.ItemClickListener;
import listeners.PositionClickListener;

public final class DynamicFileItemBinding extends ListItemBinding implements ItemClickListener {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Created once with this binding as its ItemClickListener and the number 1, then attached to the
   * icon whenever bit 0x4 is dirty.
   */
  public final PositionClickListener mClickListener;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427679, 3);
    sViewsWithIds.put(2131427466, 4);
    sViewsWithIds.put(2131427674, 5);
    sViewsWithIds.put(2131428105, 6);
  }

  public DynamicFileItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DynamicFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (AppCompatImageView) bindings[2],
        (LinearLayout) bindings[0]);
    // These casts run at construction, so if the views in slots 3 to 6 change type in the layout,
    // construction fails here with ClassCastException.
    AppCompatImageView doneView = (AppCompatImageView) bindings[4];
    TextView subtitleView = (TextView) bindings[5];
    DynamicFileIcon fileIcon = (DynamicFileIcon) bindings[3];
    ImageView imageView = (ImageView) bindings[6];
    this.title.setTag(null);
    this.icon.setTag(null);
    ((LinearLayout) this.container).setTag(null);
    setRootTag(root);
    // listeners
    this.mClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClicked(View view, int position) {
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock keeps any change flagged while the views are being updated for the
      // next pass instead of losing it.
      mDirtyFlags = 0;
    }
    // 0x5 tests bits 0x1 and 0x4; after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so
    // that pass resets the title text to null.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.icon.setOnClickListener(this.mClickListener);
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
