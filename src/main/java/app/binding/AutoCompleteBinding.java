/*
 * Abstract data binding that exposes one AutoCompleteTextView from its layout; inflate builds the
 * concrete AutoCompleteFrameBinding over the change_language layout, so callers get the view
 * without a lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AutoCompleteBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AutoCompleteTextView autoCompleteView;

  static {
    DEFAULT_VALUE = 0;
  }

  public AutoCompleteBinding(DataBindingComponent bindingComponent, View root,
      AutoCompleteTextView autoCompleteView) {
    // A local field count of 0 means this binding tracks no observable values.
    super(bindingComponent, root, 0);
    this.autoCompleteView = autoCompleteView;
  }

  /**
   * Inflates layout/change_language with the binding that the app's binding mapper
   * (com.calrizo.common.DataBinderMapperImpl) gives for its tag "layout/change_language_0".
   */
  public static AutoCompleteBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and attachToRoot false, so the root comes back
    // detached and the caller must add it to a container; the binding component handed on is null.
    return new AutoCompleteFrameBinding(null, inflater.inflate(com.calrizo.R.layout.change_language, null, false));
  }
}
