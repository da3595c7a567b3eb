/*
 * Abstract holder for one text view and the string shown in it; textValue is a plain field that
 * TextItemBinding copies into the view on a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextItemBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public final MaterialTextView textView;
    /**
     * Assigning this plain field does not by itself request a rebind.
     */
    public String textValue;

    public TextItemBaseBinding(final DataBindingComponent bindingComponent, final View view, final MaterialTextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
