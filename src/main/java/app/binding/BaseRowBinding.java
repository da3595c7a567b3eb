/*
 * Holds the row layout and file icon of a list row so that callers can reach them through the
 * abstract type. The concrete RowBinding pulls both views out of its mapped slots and hands them
 * to this constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.core.ui.custom.FileIconView;

public abstract class BaseRowBinding extends ViewDataBinding {

    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    public final ConstraintLayout rowLayout;
    public final FileIconView fileIconView;

    /**
     * Both views are kept as given; RowBinding passes its root ConstraintLayout as rowLayout.
     */
    public BaseRowBinding(DataBindingComponent component, View root, ConstraintLayout rowLayout, FileIconView fileIconView) {

        super(component, root, 0);

        this.rowLayout = rowLayout;
        this.fileIconView = fileIconView;
    }
}
