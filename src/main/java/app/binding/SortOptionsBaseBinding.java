/*
 * Abstract holder for one sort option row. It holds an icon, a label, and two mutable fields, the
 * sort options entity and the list view model, that SortOptionsBinding reads when the row is
 * tapped.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.explorer4.ItemListViewModel;

import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

public abstract class SortOptionsBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    /**
     * Must be set before a tap whenever viewModel is set, or the subclass's null check throws.
     */
    public FileSortOptionsEntity sortOptions;
    public ItemListViewModel viewModel;

    public SortOptionsBaseBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatImageView iconView, final AppCompatTextView labelView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
