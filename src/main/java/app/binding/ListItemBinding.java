/*
 * Base binding that keeps an item's title text view, icon image view and container view group as
 * final fields for a subclass to bind; it watches no observables.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ViewGroup container;

  public ListItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView title, AppCompatImageView icon, ViewGroup container) {
    // A local field count of 0 means the base class tracks no observable objects here.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.icon = icon;
    this.container = container;
  }
}
