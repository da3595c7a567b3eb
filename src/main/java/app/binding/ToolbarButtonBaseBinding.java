/*
 * Abstract holder for a layout with one action button plus a mediaSource view model that the
 * concrete ToolbarButtonBinding reads when the button is clicked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.login.SessionStateViewModel;

public abstract class ToolbarButtonBaseBinding extends ViewDataBinding {

    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    /**
     * Read at click time rather than during a pass, so assigning it later takes effect without a
     * rebind; while it is null, clicks do nothing.
     */
    public SessionStateViewModel mediaSource;
    public final MaterialButton actionButton;

    public ToolbarButtonBaseBinding(DataBindingComponent component, View root, MaterialButton actionButton) {

        super(component, root, 0);

        this.actionButton = actionButton;
    }
}
