/*
 * Abstract binding that stores six views of a refreshable list screen as final public fields: the
 * progress bar, the recycler list, the loading and error views, the content layout and the
 * SwipeRefreshLayout. It binds nothing itself.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;
import com.calrizo.widget.RebrandableProgressBar;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final RebrandableProgressBar progressBar;

  public final EmptyViewSupportRecyclerView recyclerView;

  public final View loadingView;

  public final View errorView;

  public final ConstraintLayout contentLayout;

  public final SwipeRefreshLayout refreshLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Unlike the other bindings here, the binding component is the fifth parameter rather than the
   * first, so callers must pass the views in exactly this order; a local field count of 0 means
   * nothing is observed.
   */
  public RecyclerRefreshBinding(View root, View loadingView, View errorView,
      ConstraintLayout contentLayout,
      DataBindingComponent bindingComponent,
      SwipeRefreshLayout refreshLayout,
      EmptyViewSupportRecyclerView recyclerView, RebrandableProgressBar progressBar) {
    super(bindingComponent, root, 0);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
  }


}
