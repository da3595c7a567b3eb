/*
 * Abstract binding for the explorer list screen that keeps its list, swipe-refresh, progress,
 * empty-state and no-network views as final fields, plus a settable view-model slot. inflate
 * builds layout_explorer_screen and wraps its root in a RecyclerRefreshBindingImpl with a null
 * binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

import app.explorer3.FileExplorerViewModel;
import app.explorer.intent.ExplorerView;

/**
 * Base for a list page; subclasses decide how bindState applies its argument.
 */
public abstract class ListPageBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final View emptyFolderLayout;

  public final View emptySearchLayout;

  public final View emptyStateLayout;

  public final EmptyViewSupportRecyclerView fileList;

  public final View noNetworkLayout;

  public final View progressBar;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Unlike the view fields it is mutable, and the constructor leaves it null.
   */
  public FileExplorerViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListPageBinding(DataBindingComponent bindingComponent, View root,
      View emptyFolderLayout, View emptySearchLayout, View emptyStateLayout,
      EmptyViewSupportRecyclerView fileList, View noNetworkLayout, View progressBar,
      SwipeRefreshLayout swipeRefresh) {
    // Reserves one observable local field, while the other abstract bindings here reserve none.
    super(bindingComponent, root, 1);
    this.emptyFolderLayout = emptyFolderLayout;
    this.emptySearchLayout = emptySearchLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.fileList = fileList;
    this.noNetworkLayout = noNetworkLayout;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void bindState(ExplorerView explorerView);

  /** Inflates layout_explorer_screen and binds its views. */
  public static ListPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still takes layout params from parent; the
    // root is added only when attachToParent is true, and in that case a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(com.calrizo.R.layout.layout_explorer_screen, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return new RecyclerRefreshBindingImpl(null, root);
  }
}
