package app.binding;

import android.view.View;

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
}
