/*
 * Binds the mobile backup settings screen, which includes a mobile_backup_information layout whose
 * own binding, progressInclude, is nested inside this one. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to that child: it is invalidated too, its pending work counts
 * as pending here, and executeBindingsOn runs it. Bit 0x1 of the dirty flags marks a change
 * reported for the child and bit 0x2 a full refresh; this binding has no expressions of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class MobileBackupBindingImpl extends SettingsBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 14 slots of the bindings array. The entry at index 1 says the view in slot
        // 1 contains the include and that its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.layouts[1] = new String[] {"mobile_backup_information"};
        sIncludes.indexes[1] = new int[] {2};
        sIncludes.layoutIds[1] = new int[] {2131624073};
        // These ids fill slots 3 to 13; slots 5, 6, 8, 10, 12 and 13 are mapped but passed to no
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427487, 3);
        sViewsWithIds.put(2131428026, 4);
        sViewsWithIds.put(2131427610, 5);
        sViewsWithIds.put(2131428199, 6);
        sViewsWithIds.put(2131428198, 7);
        sViewsWithIds.put(2131427659, 8);
        sViewsWithIds.put(2131428201, 9);
        sViewsWithIds.put(2131427660, 10);
        sViewsWithIds.put(2131428197, 11);
        sViewsWithIds.put(2131428200, 12);
        sViewsWithIds.put(2131427714, 13);
    }

    public MobileBackupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MobileBackupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.cesar.materialcomponents.Banner) bindings[3]
            , (android.view.View) bindings[1]
            , (ProgressBarBaseBinding) bindings[2]
            , (com.cesar.materialcomponents.Banner) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[11]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[9]
            );
        this.divider.setTag(null);
        // register this binding as the container of the included layout
        androidx.databinding.ViewDataBinding include = this.progressInclude;
        // Setting this binding as the container makes the child's rebind requests go through this
        // binding.
        if (include != null) {
            setContainedBinding(include);
        }
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own full refresh is pending when this binding's
        // pass runs it.
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((ProgressBarBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any fieldId other than 0 is ignored. For 0 it sets bit 0x1 and returns true, which tells the
     * base class to request a rebind.
     */
    private boolean onChangeProgressInclude(ProgressBarBaseBinding ProgressInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the pending bindings of the included layout
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
