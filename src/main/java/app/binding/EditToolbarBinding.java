/*
 * Base binding that keeps a layout's name EditText and MaterialToolbar as final fields, filled by
 * a subclass through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class EditToolbarBinding extends ViewDataBinding {

  @NonNull
  public final EditText newFolderNameHolder;

  @NonNull
  public final MaterialToolbar toolbar3;

  public EditToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      EditText newFolderNameHolder, MaterialToolbar toolbar3) {
    // A local field count of 0 means the base class watches no observable objects for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.newFolderNameHolder = newFolderNameHolder;
    this.toolbar3 = toolbar3;
  }
}
