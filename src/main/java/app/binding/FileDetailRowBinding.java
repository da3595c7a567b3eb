/*
 * Binds a FileEntity to a file row by writing the entity's display name into nameView; the file
 * field comes from FileRowBinding. The constructor maps five views, hands nameView and rootLayout
 * to the superclass, clears their tags and calls invalidateAll so the first executeBindings writes
 * the name. Assigning file sets no dirty bit, so the shown name only changes on a pass after
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.ui.custom.DynamicFileIcon;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FileDetailRowBinding extends FileRowBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Three view ids fill slots 2, 3 and 4; slots 0 and 1 are the root layout and the name view,
    // as the constructor's casts expect.
    viewIdMap.put(2131427680, 2);
    viewIdMap.put(2131427679, 3);
    viewIdMap.put(2131428105, 4);
  }

  public FileDetailRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private FileDetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (MaterialTextView) views[1], (ConstraintLayout) views[0]);
    final DynamicFileIcon fileIcon = (DynamicFileIcon) views[3];
    final RelativeLayout content = (RelativeLayout) views[2];
    final ImageView sharedIcon = (ImageView) views[4];
    this.nameView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Take and clear the flags in one locked step so a concurrent invalidation is kept for the
    // next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String nameViewRowBindingFileDisplayName = null;
    // Read the field once so the whole pass uses one entity even if the field is reassigned
    // meanwhile.
    FileEntity file = this.file;

    // Mask 5 catches bit 4 from invalidateAll as well as bit 1; with a null file the name stays
    // null and the text view ends up empty instead of keeping an old name.
    if ((dirtyFlags & 5) != 0) {
      if (file != null) {
        // read file.displayName()
        nameViewRowBindingFileDisplayName = file.displayName();
      }
    }
    if ((dirtyFlags & 5) != 0) {
      TextViewBindingAdapter.setText(this.nameView, nameViewRowBindingFileDisplayName);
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
      // 4 is the full-invalidation bit that both masks in executeBindings include.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
