/*
 * Binds the progress row layout, whose root is a LinearLayout, without any data variables. The
 * constructor maps seven slots and casts six of them into the base fields. As the included binding
 * of SettingsBinding, it is invalidated, checked and executed by that parent.
 */
package app.binding;

import com.calrizo.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrizo.widget.RebrandableProgressBar;

public final class ProgressBarBinding extends ProgressBarBaseBinding {

    /**
     * Ids in this map go to slots 1 to 6; the LinearLayout root takes slot 0.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress_view_title, 1);
        viewIdMap.put(R.id.rebrandable_progress_bar, 2);
        viewIdMap.put(R.id.progress_view_icon, 3);
        viewIdMap.put(R.id.progress_view_subtitle, 4);
        viewIdMap.put(R.id.play_button, 5);
        viewIdMap.put(R.id.stop_button, 6);
    }


    public long dirtyFlags;


    public ProgressBarBinding(DataBindingComponent component, View root) {

        // Seven slots fit the root plus the six mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
    }

    private ProgressBarBinding(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root, (TextView) bindings[4], (RebrandableProgressBar) bindings[2],
                (ImageView) bindings[1], (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[6],
                (TextView) bindings[3]);

        this.dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);

        // Lets the row be found from its root view; this matters when SettingsBaseBinding builds
        // the row from the first child of its container.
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
            // Bit 1 is this binding's only flag; SettingsBinding.invalidateAll calls this, so the
            // row is refreshed whenever its parent is.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object attributeProperty) {

        // Nothing is observed, so changes never mark the row dirty.
        return false;
    }
}
