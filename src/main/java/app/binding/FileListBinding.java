/*
 * Binds the full file list screen, whose root is a CoordinatorLayout. The view ids in viewIdMap
 * decide which of eight slots each view lands in. The private constructor casts those slots into
 * the views that FileListBaseBinding stores. No variables are bound, so a binding pass only clears
 * the dirty bits.
 */
package app.binding;

import com.calrizo.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.calrizo.core.ui.custom.FileIconView;

public final class FileListBinding extends FileListBaseBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_root, 1);
        viewIdMap.put(R.id.file_list_app_bar_layout, 2);
        viewIdMap.put(R.id.file_list_file_icon, 3);
        viewIdMap.put(R.id.file_list_toolbar, 4);
        viewIdMap.put(R.id.file_list_toolbar_title, 5);
        viewIdMap.put(R.id.file_list_media_route_button, 6);
        viewIdMap.put(R.id.file_list_recyclerview, 7);
    }

    public long dirtyFlags;

    public FileListBinding(DataBindingComponent bindingComponent, View view) {

        // The array has eight slots, one more than the highest index in viewIdMap, so every mapped
        // id fits.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private FileListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Each slot is cast to the type the base constructor expects; a view of another type in
        // that slot throws ClassCastException here.
        super(bindingComponent, view,
                (AppBarLayout) bindings[1],
                (RecyclerView) bindings[7],
                (FileIconView) bindings[3],
                (MediaRouteButton) bindings[6],
                (CollapsingToolbarLayout) bindings[2],
                (MaterialTextView) bindings[5],
                (MaterialToolbar) bindings[4]);

        // All bits start set, then invalidateAll below narrows them to bit 2.
        this.dirtyFlags = -1L;

        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so that it can later be looked up from that view.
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

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Bit 2 is the only bit used; hasPendingBindings stays true from here until
            // executeBindings runs.
            dirtyFlags = 2;
        }

        this.requestRebind();
    }
}
