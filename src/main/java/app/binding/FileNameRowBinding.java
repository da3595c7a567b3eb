/*
 * Base binding that keeps a file-name TextView, its LinearLayout and a FileEntity field for a
 * subclass to bind; it watches no observables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.briefcase.domain.entity.FileEntity;

public abstract class FileNameRowBinding extends ViewDataBinding {

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout fileNameLayout;

  /**
   * Read by the subclass's executeBindings; assigning it sets no dirty bit, so the text only
   * changes on a pass after invalidateAll.
   */
  public FileEntity file;

  public FileNameRowBinding(DataBindingComponent _bindingComponent, View _root,
      TextView fileName, LinearLayout fileNameLayout) {
    super(_bindingComponent, _root, 0);
    this.fileName = fileName;
    this.fileNameLayout = fileNameLayout;
  }
}
