/*
 * Binds one sort option row and handles taps on the whole row. The constructor maps three slots,
 * keeps the root as mboundView0, wraps itself in a PositionClickListener and schedules a rebind.
 * executeBindings then sees flag 4 and sets that listener on the root. onItemClicked flips the
 * sort order of the current FileSortOptionsEntity in place and then saves it on the IO dispatcher
 * from the view model's scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import app.explorer4.ItemListViewModel;
import app.explorer4.SortOptionsSaver;

import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

import listeners.ItemClickListener;
import listeners.PositionClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SortOptionsBinding extends SortOptionsBaseBinding implements ItemClickListener
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PositionClickListener clickListener;
    public long mDirtyFlags;
    /**
     * Kept as a field because executeBindings attaches the click listener to this root view.
     */
    public final ConstraintLayout mboundView0;

    static {
        // Slot 1 is the label and slot 2 the icon, matching the casts below.
        SortOptionsBinding.sViewsWithIds.put(2131428150, 1);
        SortOptionsBinding.sViewsWithIds.put(2131428149, 2);
    }

    public SortOptionsBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, SortOptionsBinding.sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private SortOptionsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Assigned before invalidateAll so the listener already exists when the rebind attaches
        // it.
        this.clickListener = new PositionClickListener((ItemClickListener)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flags 4 give 4 & 4 = 4 and the listener is attached; a pass with flags 0 leaves the
        // earlier listener in place.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            final ConstraintLayout mboundView0 = this.mboundView0;
            final PositionClickListener clickListener = this.clickListener;
            mboundView0.setOnClickListener((View.OnClickListener)clickListener);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final void onItemClicked(final View view, final int n) {
        final FileSortOptionsEntity sortOptions = this.sortOptions;
        final ItemListViewModel viewModel = this.viewModel;
        // Without a view model the tap neither toggles nor saves.
        if (viewModel != null) {
            // Throws NullPointerException with the message item if sortOptions is null while a
            // view model is set.
            Intrinsics.checkNotNull(sortOptions, "item");
            // Toggling happens on the tapping thread before the launch. The entity therefore
            // already holds the new order when the save coroutine runs, and it stays changed even
            // if saving later fails.
            sortOptions.toggleSortOrder();
            // Each tap starts a separate coroutine with a new SortOptionsSaver on the same entity.
            // Two quick taps toggle twice and run two saves whose completion order this code does
            // not fix.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new SortOptionsSaver(viewModel, sortOptions).save(cont));
        }
    }
}
