/*
 * Binding for a file-explorer list page that updates only the progress bar's visibility. The dirty
 * bits come from three sources: bit 1 from a change in the observed LiveData, bit 4 from bindState
 * setting a new view model, and bit 8 from invalidateAll. executeBindings reads the LiveData only
 * when one of these bits is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.explorer.intent.ExplorerView;
import app.explorer3.FileExplorerViewModel;

import com.calrizo.core.ui.custom.EmptyViewSupportRecyclerView;

/**
 * Shows progressBar only while the view model's initialRunLiveData holds true. That live value is
 * observed as field 0.
 */
public final class RecyclerRefreshBindingImpl extends ListPageBinding {
    public static final SparseIntArray viewIndexMap;

    /**
     * Replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        boolean changed = false;
        // Only field 0, the LiveData registered in executeBindings, is observed; any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData live = (LiveData) obj;
        // Only property id 0 marks bit 1 and requests a rebind.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // Slots 2 to 7 are filled from these view ids; slots 0 and 1 come from binding tags.
        sparseIntArray.put(2131428040, 2);
        sparseIntArray.put(2131427656, 3);
        sparseIntArray.put(2131427649, 4);
        sparseIntArray.put(2131427652, 5);
        sparseIntArray.put(2131427996, 6);
        sparseIntArray.put(2131427687, 7);
    }

    public RecyclerRefreshBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIndexMap));
    }

    private RecyclerRefreshBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0, which is also the view passed in, is the SwipeRefreshLayout, and slot 4 is cast
        // to View for the first field of the parent.
        super(component, view, (View) bindings[4], (View) bindings[5], (View) bindings[3], (EmptyViewSupportRecyclerView) bindings[7], (View) bindings[6], (View) bindings[2], (SwipeRefreshLayout) bindings[0]);
        ((MotionLayout) bindings[1]).setTag(null);
        // Both tagged views have their binding tags cleared after mapping so they are not mapped
        // again.
        swipeRefresh.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean visible;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so changes during this pass are kept
            // for the next one.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        FileExplorerViewModel fileExplorerViewModel = viewModel;
        int i = 0;
        // Mask 13 is bits 1, 4 and 8, so a LiveData change, a new view model or a full
        // invalidation each cause a new read.
        if ((j & 13) != 0) {
            LiveData live = fileExplorerViewModel != null ? fileExplorerViewModel.getInitialRunLiveData() : null;
            // Registering under field 0 links this LiveData to onFieldChange. Registering null
            // stops observing when bindState has not been called yet.
            updateLiveDataRegistration(0, live);
            Boolean bool = live != null ? (Boolean) live.getValue() : null;
            // A null view model, a null LiveData or a null value all unbox to false, which hides
            // the progress bar.
            visible = ViewDataBinding.safeUnbox(bool);
            if ((j & 13) != 0) {
                if (visible) {
                    // Bits 32 and 16 record the branch in the local copy only.
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (!visible) {
                // i starts as 0 (VISIBLE), and a false value changes it to 8 (GONE).
                i = 8;
            }
        }
        if ((j & 13) != 0) {
            progressBar.setVisibility(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 8 falls inside mask 13, so the first d() always applies progressBar's visibility.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // app.binding.ListPageBinding
    public final void bindState(ExplorerView explorerView) {
        // The cast throws ClassCastException if the ExplorerView passed in is not a
        // FileExplorerViewModel.
        viewModel = (FileExplorerViewModel) explorerView;
        synchronized (this) {
            // Bit 4 is inside mask 13, so the next executeBindings re-registers the LiveData of
            // the new view model.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
