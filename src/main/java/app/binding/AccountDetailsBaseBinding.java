/*
 * Abstract holder for four views of a file-details basic info block: a root view plus name, size
 * and date text views. Its static inflate builds the concrete FileDetailsBinding over a freshly
 * inflated item_file_details_basic_info layout, and the constructor only stores the views a
 * subclass finds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AccountDetailsBaseBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE = 0;
    public final MaterialTextView dateView;
    public final MaterialTextView nameView;
    public final View rootView;
    public final MaterialTextView sizeView;

    public AccountDetailsBaseBinding(final DataBindingComponent bindingComponent, final View view, final View rootView, final MaterialTextView nameView, final MaterialTextView sizeView, final MaterialTextView dateView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
        // listeners are set up for this binding.
        super(bindingComponent, view, 0);
        this.rootView = rootView;
        this.nameView = nameView;
        this.sizeView = sizeView;
        this.dateView = dateView;
    }

    /** Inflates item_file_details_basic_info, the file details' basic info (created, modified, size), and binds it. */
    public static AccountDetailsBaseBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params while
        // attachment is decided below. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(com.calrizo.R.layout.item_file_details_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A null DataBindingComponent is passed; the subclass maps the views and schedules its
        // first rebind.
        return new FileDetailsBinding(null, root);
    }
}
