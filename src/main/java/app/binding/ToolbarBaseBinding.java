/*
 * Abstract holder for a single MaterialToolbar that a subclass finds in its layout and passes in;
 * it stores the toolbar and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBaseBinding extends ViewDataBinding
{
    public final MaterialToolbar toolbar;

    public ToolbarBaseBinding(final DataBindingComponent bindingComponent, final View view, final MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
    }
}
