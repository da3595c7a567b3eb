/*
 * Binds a layout inside a ScrollView with a logo, two texts, a guideline and a button, none of
 * which is bound to data. Here the slots are mapped after the super constructor rather than before
 * it. The five non-root slots are only cast to check their types. A pass does nothing beyond
 * resetting the dirty bits.
 */
package app.binding;

import com.calrizo.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ToolbarLayoutBinding extends ContentBinding2 {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.google_play_logo, 1);
        viewIdMap.put(R.id.shadowLayer, 2);
        viewIdMap.put(R.id.text1, 3);
        viewIdMap.put(R.id.text2, 4);
        viewIdMap.put(R.id.wrappedVideoButton, 5);
    }

    public long dirtyFlags;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        this.dirtyFlags = -1L;

        // Six slots: the ScrollView root in 0 and the five viewIdMap ids in 1 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap);

        // Views without a field of their own are only type-checked
        final Guideline guideline = (Guideline) bindings[5];
        final ImageView imageView = (ImageView) bindings[1];
        final TextView secondTextView = (TextView) bindings[3];
        final TextView firstTextView = (TextView) bindings[2];
        final MaterialButton button = (MaterialButton) bindings[4];

        ((ScrollView) bindings[0]).setTag(null);

        // Lets this binding be found from its root view.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Bit 1 is the only flag; it stays set until the scheduled pass clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object attributeProperty) {

        // No observables are registered, so nothing here can mark the binding dirty.
        return false;
    }
}
