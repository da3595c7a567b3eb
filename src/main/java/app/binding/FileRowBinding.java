/*
 * Base binding that keeps a file row's name text view, its root ConstraintLayout and a FileEntity
 * field for a subclass to bind; it watches no observables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calrizo.briefcase.domain.entity.FileEntity;

public abstract class FileRowBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView nameView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read by the subclass's executeBindings; null is allowed there and leaves the name empty.
   */
  public FileEntity file;

  public FileRowBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialTextView nameView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.rootLayout = rootLayout;
  }
}
