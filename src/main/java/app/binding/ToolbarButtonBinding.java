/*
 * Binds a layout with a single action button inside a ScrollView and wires the button's click to
 * the session view model. The constructor maps five slots, builds a PositionClickListener that
 * calls back into this class and requests a first pass. That pass attaches the listener. A click
 * then posts a one-shot true value to mediaSource when that field has been set.
 */
package app.binding;

import com.calrizo.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.files.ui.OneShotValue;
import app.login.SessionStateViewModel;
import listeners.ItemClickListener;
import listeners.PositionClickListener;

public final class ToolbarButtonBinding extends ToolbarButtonBaseBinding implements ItemClickListener {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.context_toolbar, 2);
        viewIdMap.put(R.id.give_us_feedback, 3);
        viewIdMap.put(R.id.end_search_button, 4);
    }

    public final PositionClickListener clickListener;
    public long dirtyFlags;

    public ToolbarButtonBinding(DataBindingComponent bindingComponent, View view) {

        // Five slots: the root in 0, the action button in 1, found by its binding tag, and the
        // viewIdMap ids in 2 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private ToolbarButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, (MaterialButton) bindings[1]);

        this.dirtyFlags = -1L;

        // Views without a field of their own are only type-checked
        final AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        final TextView firstTextView = (TextView) bindings[3];
        final TextView secondTextView = (TextView) bindings[4];

        this.actionButton.setTag(null);

        ((ScrollView) bindings[0]).setTag(null);

        this.setRootTag(view);

        // Built after setRootTag, but before invalidateAll, so the first pass has a listener to
        // attach.
        this.clickListener = new PositionClickListener(this, 1);

        this.invalidateAll();
    }

    /**
     * Ignores the view and the position; each click posts a new OneShotValue(TRUE) as long as
     * mediaSource is not null.
     */
    @Override
    public final void onItemClicked(View view, int position) {

        final SessionStateViewModel sessionStateViewModel = this.mediaSource;
        if (sessionStateViewModel != null) {
            sessionStateViewModel.oneShotEvents.setValue(new OneShotValue(Boolean.TRUE));
        }
    }

    @Override
    public final void executeBindings() {

        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 2 is set only by invalidateAll, so the listener is attached on a full refresh and
        // left alone otherwise.
        if ((flags & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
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
            // The only flag used; it drives the listener attachment in executeBindings.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {

        return false;
    }
}
