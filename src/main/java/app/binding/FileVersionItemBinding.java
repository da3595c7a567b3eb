/*
 * Binds one file-version row and turns taps on its action icon into a revert request. The
 * constructor maps six view slots, wraps itself in a PositionClickListener and calls
 * invalidateAll. The scheduled executeBindings then sees flag 4 and attaches that listener to the
 * action icon. onItemClicked reads fileVersion and viewModel at tap time and, when a view model is
 * set, launches a RevertVersionAction in the view model's coroutine scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calrizo.briefcase.domain.entity.FileVersionEntity;
import com.calrizo.core.ui.custom.DynamicFileIcon;

import kotlin.jvm.internal.Intrinsics;
import app.explorer4.FileExplorerViewModel;
import app.explorer4.RevertVersionAction;

import listeners.ItemClickListener;
import listeners.PositionClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FileVersionItemBinding extends FileVersionBaseBinding implements ItemClickListener
{
    /**
     * Slots 2 to 5 come from these ids; slot 1, the action icon, and slot 0, the root, are not
     * listed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final PositionClickListener clickListener;
    public long mDirtyFlags;

    static {
        FileVersionItemBinding.viewIdMap.put(2131427747, 2);
        FileVersionItemBinding.viewIdMap.put(2131427571, 3);
        FileVersionItemBinding.viewIdMap.put(2131428257, 4);
        FileVersionItemBinding.viewIdMap.put(2131427496, 5);
    }

    public FileVersionItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, FileVersionItemBinding.viewIdMap));
    }

    // Takes the views mapped once from the layout
    private FileVersionItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the base constructor order: name from slot 5, file icon from slot 2,
        // action icon from slot 1 and date from slot 4.
        super(bindingComponent, view, (MaterialTextView) bindings[5], (DynamicFileIcon) bindings[2], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[4]);
        // View of the layout that this binding does not keep
        final LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.actionIcon.setTag((Object)null);
        this.setRootTag(view);
        // Created once per binding, so the same listener object is attached on every pass that has
        // bit 4 set.
        this.clickListener = new PositionClickListener((ItemClickListener)this, 1);
        // Called last so the listener field is already assigned before any rebind reads it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 4, set by invalidateAll, attaches the listener. Flags 4 give 4 & 4 = 4 and the
        // icon gets it; flags 0 skip the step.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            final AppCompatImageView actionIcon = this.actionIcon;
            final PositionClickListener clickListener = this.clickListener;
            actionIcon.setOnClickListener((View.OnClickListener)clickListener);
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
        // Both fields are copied once, so the null check and the launch use the same pair even if
        // the fields are reassigned meanwhile.
        final FileVersionEntity fileVersion = this.fileVersion;
        final FileExplorerViewModel viewModel = this.viewModel;
        // Without a view model the tap is ignored, and fileVersion is not checked in that case.
        if (viewModel != null) {
            // Throws NullPointerException with the message revertVersion when a view model is set
            // but fileVersion is null.
            Intrinsics.checkNotNull(fileVersion, "revertVersion");
            // The coroutine is started in the view model's scope with no extra context, so it is
            // cancelled when that scope is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RevertVersionAction(viewModel, fileVersion, null));
        }
    }

    /** Inflates item_file_version, one version row of the file details, and binds it. */
    public static FileVersionItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The row is inflated without attaching and is added to parent only on request; parent
        // must then be non-null.
        View root = inflater.inflate(com.calrizo.R.layout.item_file_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FileVersionItemBinding(null, root);
    }
}
