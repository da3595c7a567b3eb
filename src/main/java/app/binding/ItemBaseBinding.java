/*
 * Abstract holder for an icon view and a label view that a subclass finds in its layout; it stores
 * them and registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public ItemBaseBinding(final DataBindingComponent bindingComponent, final View view, final AppCompatImageView iconView, final AppCompatTextView labelView) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
