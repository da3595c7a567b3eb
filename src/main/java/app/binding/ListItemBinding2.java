/*
 * Abstract binding that only holds five row views (title, subtitle, icon, container and a close
 * button) as final public fields for subclasses and callers; it binds no values itself and passes
 * a local field count of 0, so no observable value is tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TextView titleView;

  public final TextView subtitleView;

  public final AppCompatImageView iconView;

  public final ConstraintLayout container;

  public final ImageButton closeButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListItemBinding2(DataBindingComponent bindingComponent, View root,
      TextView titleView, TextView subtitleView, AppCompatImageView iconView,
      ConstraintLayout container, ImageButton closeButton) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.container = container;
    this.closeButton = closeButton;
  }
}
