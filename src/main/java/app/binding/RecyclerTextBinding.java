package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.o_2;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

public abstract class RecyclerTextBinding extends o_2 {
    public static final int DEFAULT_VALUE;
    public final TextView titleView;
    public final EmptyViewSupportRecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBinding(e_2 component, View view, TextView textView, EmptyViewSupportRecyclerView emptyViewSupportRecyclerView) {
        super(component, view, 0);
        this.titleView = textView;
        this.recyclerView = emptyViewSupportRecyclerView;
    }
}
