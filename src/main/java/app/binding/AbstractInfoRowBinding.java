/*
 * Declares the handles of an information row (a LinearLayout container, an icon, and title and
 * subtitle TextViews) with no bound variables. InfoRowBindingImpl fills them from its bindings
 * array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractInfoRowBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public AbstractInfoRowBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container, ImageView iconView, TextView subtitleView, TextView titleView) {
        // A local field count of 0 means no observable field is watched, which matches the
        // subclass's onFieldChange returning false.
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.container = container;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
