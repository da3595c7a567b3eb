/*
 * Base binding for a paged screen that keeps the root CoordinatorLayout, a MaterialToolbar and a
 * ViewPager2 as final fields, filled by a subclass through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class PagedToolbarBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar2;

  @NonNull
  public final ViewPager2 pager;

  public PagedToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout rootLayout, MaterialToolbar toolbar2, ViewPager2 pager) {
    // A local field count of 0 means the base class tracks no observable objects for this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.toolbar2 = toolbar2;
    this.pager = pager;
  }
}
