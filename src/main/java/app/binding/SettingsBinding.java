/*
 * Binds the settings screen: a scroll view, two banners, a divider, three switches and a progress
 * row that the layout includes. The included row is mapped as its own ProgressBarBaseBinding in
 * slot 2 and registered as a contained binding. After that, every invalidate, pending check and
 * pass on this binding is forwarded to the row. The package-private constructor also takes a slot
 * array filled outside this class, which is how SettingsBaseBinding.inflate builds it with the row
 * bound separately.
 */
package app.binding;

import com.calrizo.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cesar.materialcomponents.Banner;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class SettingsBinding extends SettingsBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {

        // Nine slots; slot 1 holds the include of mobile_backup_information, whose binding is
        // placed in slot 2.
        includes = new IncludedLayouts(9);
        includes.layouts[1] = new String[]{"mobile_backup_information"};
        includes.layoutIds[1] = new int[]{R.layout.mobile_backup_information};
        includes.indexes[1] = new int[]{2};

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.banner_top, 3);
        viewIdMap.put(R.id.divider5, 4);
        viewIdMap.put(R.id.scroll_view, 5);
        viewIdMap.put(R.id.switch_first, 6);
        viewIdMap.put(R.id.switch_second, 7);
        viewIdMap.put(R.id.switch_third, 8);
    }


    public long dirtyFlags;

    public SettingsBinding(DataBindingComponent bindingComponent, View view) {

        // With includes given, mapBindings itself creates the row's binding in slot 2, so the
        // constructor below finds it there.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIdMap));
    }

    /**
     * Package-private so that SettingsBaseBinding.inflate can pass an array it filled itself, with
     * slot 2 already holding a ProgressBarBinding.
     */
    SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, (Banner) bindings[3], (View) bindings[1], (ProgressBarBaseBinding) bindings[2],
                (Banner) bindings[4], (NestedScrollView) bindings[0], (MaterialSwitch) bindings[7],
                (MaterialSwitch) bindings[5], (MaterialSwitch) bindings[6]);

        // All bits start set; invalidateAll below then narrows them to bit 2 and also invalidates
        // the row.
        this.dirtyFlags = -1L;

        // The fragment container has no field of its own and is only type-checked
        final FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[8];

        this.divider.setTag(null);

        // Register this binding as the container of the included layout
        final ViewDataBinding included = this.progressInclude;
        if (included != null) {
            // Makes this binding the container of the row so that the row follows this binding.
            setContainedBinding(included);
        }

        this.scrollView.setTag(null);

        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Runs the row's pending pass right after this one, so one pass on the parent also
        // refreshes the row.
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // The screen counts as pending while the row still has work, even if this binding's own
        // flags are clear.
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 2;
        }

        // Invalidating the parent also invalidates the row, so a full refresh reaches both.
        this.progressInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object attributeProperty) {

        // Only local id 0 is handled: with fieldId 0 it sets bit 1 and returns true, and every
        // other case marks nothing.
        if (localFieldId != 0) {
            return false;
        }

        attributeProperty = (ProgressBarBaseBinding) attributeProperty;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }
}
