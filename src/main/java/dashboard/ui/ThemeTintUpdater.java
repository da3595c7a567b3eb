/*
 * Coroutine body that recolours the home screen when a BrandVariant arrives in a OneShotValue.
 * create stores the wrapper on a fresh instance, and invoke runs it at once. A DefaultVariant
 * tints the floating action button and the toolbar from the brand's primary colour. An AltVariant
 * tints the bottom navigation indicator and the first navigation item's large label. Any other
 * variant throws, and a null take does nothing.
 */
package dashboard.ui;

import app.binding.MainBaseBinding;
import app.brand2.AltVariant;
import app.brand2.BrandThemer;
import app.brand2.BrandVariant;
import app.brand2.DefaultVariant;
import app.files.ui.OneShotValue;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;

import kotlin.NoWhenBranchMatchedException;

public final class ThemeTintUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create; holds the OneShotValue read by invokeSuspend.
     */
    public Object value;
    public final HomeDashboardActivity activity;

    public ThemeTintUpdater(HomeDashboardActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ThemeTintUpdater copy = new ThemeTintUpdater(activity, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ThemeTintUpdater copy = (ThemeTintUpdater) create((OneShotValue) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        BrandVariant variant = (BrandVariant) ((OneShotValue) value).takeValue();
        if (variant != null) {
            HomeDashboardActivity activity = this.activity;
            if (variant instanceof DefaultVariant) {
                // getToolbarHelper supplies the BrandThemer whose brandManager gives the primary
                // colour.
                BrandThemer themer = activity.getToolbarHelper();
                MainBaseBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton menuActionsFab = binding.fab;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menuActionsFab, "menuActionsFab");
                themer.getClass();
                // The icon tint is the fixed value -1 whatever the brand, while the background
                // follows the brand's primary colour.
                menuActionsFab.setImageTintList(ColorStateList.valueOf(-1));
                menuActionsFab.setBackgroundTintList(ColorStateList.valueOf(themer.brandManager.getBrand().getPrimaryColor()));
                BrandThemer toolbarThemer = activity.getToolbarHelper();
                MainBaseBinding binding1 = activity.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialToolbar toolbar = binding1.toolbar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbar, "topAppBar");
                // The toolbar is tinted with the same primary colour as the button background.
                toolbarThemer.tintToolbar(toolbar, toolbarThemer.brandManager.getBrand().getPrimaryColor());
            } else {
                // A variant that is neither DefaultVariant nor AltVariant ends in
                // NoWhenBranchMatchedException.
                if (!(variant instanceof AltVariant)) {
                    throw new NoWhenBranchMatchedException();
                }
                BrandThemer themer = activity.getToolbarHelper();
                MainBaseBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rootView = binding.rootView;
                com.google.android.material.navigation.NavigationBarView navigationBar;
                // Only a BottomNavigationView qualifies here; other NavigationBarView types get no
                // indicator colour.
                if (rootView instanceof BottomNavigationView) {
                    navigationBar = (BottomNavigationView) rootView;
                } else {
                    navigationBar = null;
                }
                // (int)(255 * 0.2F) truncates to 51, and setAlphaComponent replaces the primary
                // colour's alpha with it while keeping its red, green and blue.
                if (navigationBar != null) {
                    // Active indicator uses the brand color at 20% alpha.
                    navigationBar.setItemActiveIndicatorColor(ColorStateList.valueOf(androidx.core.graphics.ColorUtils.setAlphaComponent(themer.brandManager.getBrand().getPrimaryColor(), (int) (255 * 0.2F))));
                } else {
                    themer.getClass();
                }
                // binding is read and checked again after the indicator step and throws if it is
                // unset.
                MainBaseBinding binding1 = activity.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Assumes navigationView has a first child that is a ViewGroup. A non-ViewGroup
                // fails the cast, and a missing child throws NullPointerException. Only an empty
                // inner group gives the null firstItem checked below.
                View firstItem = ((android.view.ViewGroup) binding1.navigationView.getChildAt(0)).getChildAt(0);
                if (firstItem != null) {
                    BrandThemer labelThemer = activity.getToolbarHelper();
                    // Looks up the Material large label view inside the first item; the check
                    // below throws if the item has none.
                    View label = firstItem.findViewById(R.id.navigation_bar_item_large_label_view);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "findViewById(...)");
                    // applyAccentText is static and takes the themer explicitly along with the
                    // label.
                    BrandThemer.applyAccentText(labelThemer, (TextView) label);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
