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

  public final View headerView;

  public final View footerView;

  public final View separatorView;

  public final EmptyViewSupportRecyclerView listView;

  public final View emptyView;

  public final View actionView;

  public final SwipeRefreshLayout refreshLayout;

  public FileExplorerViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListPageBinding(DataBindingComponent bindingComponent, View root,
      View headerView, View footerView, View separatorView,
      EmptyViewSupportRecyclerView listView, View emptyView, View actionView,
      SwipeRefreshLayout refreshLayout) {
    // Passes 1, reserving one observed field slot, unlike the sibling bases that pass 0.
    super(bindingComponent, root, 1);
    this.headerView = headerView;
    this.footerView = footerView;
    this.separatorView = separatorView;
    this.listView = listView;
    this.emptyView = emptyView;
    this.actionView = actionView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void bindState(ExplorerView explorerView);
}
