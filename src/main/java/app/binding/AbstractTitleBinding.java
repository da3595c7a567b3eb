/*
 * Declares the handles of a title header: a MaterialTextView inside a ConstraintLayout, with no
 * bound variables. TitleBindingImpl takes the title from slot 1 and the layout from slot 0 of its
 * bindings array.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleView;

    public AbstractTitleBinding(DataBindingComponent _bindingComponent, View _root, MaterialTextView titleView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
