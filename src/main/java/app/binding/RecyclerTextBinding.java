/*
 * Abstract binding for a sort-options sheet that holds a title view and a recycler view. It also
 * provides an inflate helper that builds the layout through the data-binding machinery.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleView;
    public final EmptyViewSupportRecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBinding(DataBindingComponent component, View view, TextView textView, EmptyViewSupportRecyclerView emptyViewSupportRecyclerView) {
        // The 0 declares that no observable fields are tracked.
        super(component, view, 0);
        this.titleView = textView;
        this.recyclerView = emptyViewSupportRecyclerView;
    }

    /** Inflates file_explorer_sort_options, the sort sheet's title and list, and binds it. */
    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The null component uses the default binding component. When attachToParent is true, the
        // inflated view is added to parent.
        return ViewDataBinding.inflateInternal(inflater, com.calrizo.R.layout.file_explorer_sort_options, parent, attachToParent, null);
    }
}
