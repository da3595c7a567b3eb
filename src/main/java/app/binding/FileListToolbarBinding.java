/*
 * Binds a compact file list layout with a ConstraintLayout root that has a toolbar but no app bar
 * or collapsing toolbar. It maps five views into six slots, passes null for the two missing base
 * fields, and requests a first pass. No variables are bound, so executeBindings only resets the
 * dirty bits.
 */
package app.binding;

import com.calrizo.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.calrizo.core.ui.custom.FileIconView;

public final class FileListToolbarBinding extends FileListBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.file_list_toolbar, 1);
        viewIdMap.put(R.id.file_list_toolbar_title, 2);
        viewIdMap.put(R.id.file_list_media_route_button, 3);
        viewIdMap.put(R.id.file_list_file_icon, 4);
        viewIdMap.put(R.id.file_list_recyclerview, 5);
    }

    public long dirtyFlags;

    public FileListToolbarBinding(DataBindingComponent bindingComponent, View view) {

        // Six slots: index 0 for the ConstraintLayout root and 1 to 5 for the ids in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private FileListToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The two nulls are the app bar and the collapsing toolbar, which this layout does not
        // map, so those base fields stay null for this binding.
        super(bindingComponent, view,
                null,
                (RecyclerView) bindings[5],
                (FileIconView) bindings[4],
                (MediaRouteButton) bindings[3],
                null,
                (MaterialTextView) bindings[2],
                (MaterialToolbar) bindings[1]);

        // Set to all bits, then immediately narrowed by invalidateAll to bit 2.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(view);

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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {

        // No observables are registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Any nonzero value here means a pass is pending; executeBindings brings it back to 0.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }
}
