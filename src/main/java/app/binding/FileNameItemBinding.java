/*
 * Binds a FileEntity to a file-name row by writing the entity's name into the fileName text view
 * kept by FileNameRowBinding. The constructor fills a four-slot view array, passes the text view
 * and its LinearLayout to the superclass, clears their tags and calls invalidateAll so the first
 * pass sets the name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.ui.custom.DynamicFileIcon;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FileNameItemBinding extends FileNameRowBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Two view ids fill slots 2 and 3; slot 0 is the LinearLayout and slot 1 the name text view.
    viewIdMap.put(2131427679, 2);
    viewIdMap.put(2131428105, 3);
  }

  public FileNameItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private FileNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (TextView) views[1], (LinearLayout) views[0]);
    final DynamicFileIcon fileIcon = (DynamicFileIcon) views[2];
    final ImageView sharedIcon = (ImageView) views[3];
    this.fileName.setTag(null);
    this.fileNameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String fileNameStringGet = null;
    // A single read of the field keeps the null check and the name lookup on the same entity.
    FileEntity file = this.file;

    // After invalidateAll the flags are 4, and 4 & 5 is nonzero, so the name is written; a null
    // file writes null, which leaves the text empty.
    if ((dirtyFlags & 5) != 0) {
      if (file != null) {
        // read file.getName()
        fileNameStringGet = file.getName();
      }
    }
    if ((dirtyFlags & 5) != 0) {
      TextViewBindingAdapter.setText(this.fileName, fileNameStringGet);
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
      // Sets only bit 4; assigning file alone sets no bit, so this call is what makes a new file
      // show.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
