/*
 * Binds a header layout holding one text view. mapBindings fills two slots without an id map, slot
 * 1 becomes the base class's textView, and executeBindings copies textValue into it when its flag
 * mask matches. Flags are read and reset under this object's lock, so each pass sees one
 * consistent set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding extends TextItemBaseBinding {
    public long mDirtyFlags;

    public TextItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // With a null id map, slot 0 holds the root ConstraintLayout and slot 1 the text view, as
        // the casts below require.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Takes the views mapped once from the layout
    private TextItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.textView.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // textValue is read on every pass but used only inside the check below.
        final String textValue = this.textValue;
        // Mask 0x3 covers bit 1, which invalidateAll sets, and bit 0. After invalidateAll, 2 & 3 =
        // 2 and the text is written; a null textValue is passed through as is.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            final MaterialTextView textView = this.textView;
            TextViewBindingAdapter.setText(textView, textValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 falls within mask 0x3, so every full invalidation rewrites the text on the
            // next pass.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    /** Inflates item_file_details_header, the file details header (its title), and binds it. */
    public static TextItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The header is inflated without attaching and is added to parent only when attachToParent
        // is true; parent must then be non-null.
        View root = inflater.inflate(com.calrizo.R.layout.item_file_details_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TextItemBinding(null, root);
    }
}
