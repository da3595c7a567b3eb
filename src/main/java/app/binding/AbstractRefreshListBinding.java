/*
 * Declares the handles of a pull-to-refresh list: a SwipeRefreshLayout, an
 * EmptyViewSupportRecyclerView, a RebrandableProgressBar, two divider Views and a
 * ConstraintLayout. No variables are bound; RefreshListBindingImpl supplies the views.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;
import com.calrizo.widget.RebrandableProgressBar;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final View footerDivider;
    public final View headerDivider;
    public final EmptyViewSupportRecyclerView recyclerView;
    public final RebrandableProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Unlike the other bindings here, root comes first and the binding component fourth.
     * RefreshListBindingImpl relies on this order, and the two adjacent View parameters can be
     * swapped without a compile error.
     */
    public AbstractRefreshListBinding(View _root, View headerDivider, View footerDivider, ConstraintLayout rootLayout, DataBindingComponent _bindingComponent, SwipeRefreshLayout swipeRefresh, EmptyViewSupportRecyclerView recyclerView, RebrandableProgressBar progressBar) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
    }
}
