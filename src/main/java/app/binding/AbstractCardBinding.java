/*
 * Declares the view handles of a header card (two ConstraintLayouts, an icon, a chevron and a
 * title) and a static factory that inflates the explorer header layout and wraps it in a binding.
 * Callers get the abstract type back, but the object built is a ContentBinding with no binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout container;
    public final ConstraintLayout content;
    public final AppCompatImageView icon;
    public final AppCompatImageView chevron;
    public final AppCompatTextView title;

    public AbstractCardBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout container, ConstraintLayout content, AppCompatImageView icon, AppCompatTextView title, AppCompatImageView chevron) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.container = container;
        this.content = content;
        this.icon = icon;
        this.title = title;
        this.chevron = chevron;
    }

    /** Inflates item_explorer_header_view, the explorer list's header card, and binds it. */
    public static AbstractCardBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attachToParent false, so parent only supplies layout params. A null parent
        // is accepted here as long as attachToParent is false, because addView below is then
        // skipped.
        View root = inflater.inflate(com.calrizo.R.layout.item_explorer_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentBinding(null, root);
    }
}
