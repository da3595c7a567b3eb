/*
 * Abstract binding for a screen made of a toolbar, a swipe-to-refresh layout, a recycler view that
 * supports an empty view, and a content view. It holds the views and declares no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View contentView;
    public final SwipeRefreshLayout refreshLayout;
    public final EmptyViewSupportRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerRefreshBinding2(DataBindingComponent component, View view, EmptyViewSupportRecyclerView recyclerView, View view2, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        // The 0 declares that no observable fields are tracked, which matches the subclass's
        // onFieldChange always returning false.
        super(component, view, 0);
        this.recyclerView = recyclerView;
        this.contentView = view2;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = materialToolbar;
    }
}
