/*
 * Base binding that exposes one EmptyViewSupportRecyclerView as list; it watches no observables
 * (local field count 0) and only stores the view it is given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final EmptyViewSupportRecyclerView list;

  public EmptyRecyclerBinding(DataBindingComponent _bindingComponent, View _root,
      EmptyViewSupportRecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }
}
