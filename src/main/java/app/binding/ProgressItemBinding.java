/*
 * Abstract binding that holds an image view and a progress bar as final public fields for concrete
 * bindings such as ProgressCardBinding; it binds nothing itself and passes a local field count of
 * 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.widget.RebrandableProgressBar;

public abstract class ProgressItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  public final RebrandableProgressBar progressBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProgressItemBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, RebrandableProgressBar progressBar) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.progressBar = progressBar;
  }


}
