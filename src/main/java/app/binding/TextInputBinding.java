package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TextInputEditText editText;

  public final TextInputLayout inputLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextInputBinding(DataBindingComponent bindingComponent, View root,
      TextInputEditText editText, TextInputLayout inputLayout) {
    super(bindingComponent, root, 0);
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

    /** Inflates layout_create_backup_folder, the name field of the create-folder and rename dialogs, and binds it. */
    public static TextInputBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Bound directly, as the app's generated mapper (com.calrizo.common.DataBinderMapperImpl) is not in the build.
        View root = inflater.inflate(com.calrizo.R.layout.layout_create_backup_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TextInputLayoutBinding(null, root);
    }
}
