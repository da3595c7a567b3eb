package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cesar.materialcomponents.Banner;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Holds the settings screen: two banners, three switches and an included progress row.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    public final Banner bannerBottom;
    public final Banner bannerTop;
    public final View divider;
    public final ProgressBarBaseBinding progressInclude;
    public final NestedScrollView scrollView;
    public final MaterialSwitch switchFirst;
    public final MaterialSwitch switchSecond;
    public final MaterialSwitch switchThird;

    public SettingsBaseBinding(DataBindingComponent component, View root, Banner bannerTop, View divider,
                               ProgressBarBaseBinding progressInclude, Banner bannerBottom, NestedScrollView scrollView,
                               MaterialSwitch switchFirst, MaterialSwitch switchSecond, MaterialSwitch switchThird) {
        // There is one local field, the included progressInclude binding, which
        // SettingsBinding.onFieldChange handles as localFieldId 0.
        super(component, root, 1);

        this.bannerTop = bannerTop;
        this.divider = divider;
        this.progressInclude = progressInclude;
        this.bannerBottom = bannerBottom;
        this.scrollView = scrollView;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
    }

    /** Inflates fragment_mobile_backup, the mobile backup settings screen, and binds it. */
    public static SettingsBaseBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The app's binder mapper (com.calrizo.common.DataBinderMapperImpl) is still left out of
        // the build, so the binding is made here as it makes it for the default layout.
        View root = inflater.inflate(com.calrizo.R.layout.fragment_mobile_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Its views are mapped without the included progress row, which is bound on its own, as
        // the mapper binds the row's layout (mobile_backup_information: ProgressBarBinding).
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 9, null, SettingsBinding.viewIdMap);
        bindings[2] = new ProgressBarBinding(null, ((ViewGroup) bindings[1]).getChildAt(0));
        return new SettingsBinding(null, root, bindings);
    }
}
