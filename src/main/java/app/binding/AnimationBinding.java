/*
 * Binds a layout whose only mapped view is a Lottie animation, with no data bound to it. The
 * constructor maps the views into slots, clears their binding tags, registers itself on the root
 * view and asks for a first pass. After that, executeBindings only clears the dirty bits, and
 * onFieldChange never marks anything dirty.
 */
package app.binding;

import com.calrizo.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding extends BaseItemBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lottie_layer_name, 1);
    }

    public long dirtyFlags;

    public AnimationBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        this.dirtyFlags = -1L;

        // Two slots are filled: viewIdMap sends the view with id lottie_layer_name to slot 1, and
        // slot 0 holds the ConstraintLayout whose tag is cleared below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap);

        // The animation view has no field of its own and is only type-checked
        final LottieAnimationView animationView = (LottieAnimationView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);

        // Replaces the -1 set above with the single full-refresh bit and schedules the pass that
        // clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0L;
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
            // Bit 2 is the only state kept; while it is set, hasPendingBindings reports work until
            // executeBindings resets the flags to 0.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object attributeProperty) {

        return false;
    }
}
