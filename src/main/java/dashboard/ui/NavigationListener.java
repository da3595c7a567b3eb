/*
 * Implements a, which ignores both of its arguments. It calls e(true, true, true) on the binding's
 * app bar and reads the selected item id from the root view when that view is an E3.m_2. It then
 * hands a SelectionCoroutine with that id and the activity's ExplorerViewModel to G.
 */
package dashboard.ui;

import android.view.View;

import androidx.lifecycle.w0_2;

import app.binding.MainBaseBinding;
import app.navigation.ExplorerViewModel;
import app.navigation.SelectionCoroutine;

import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;

import r0.E_2;
import r0.V_2;
import r0.z_2;

public final class NavigationListener implements z_2 {

    public final HomeDashboardActivity activity;

    public NavigationListener(HomeDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(E_2 controller, V_2 destination) {
        HomeDashboardActivity activity = this.activity;
        MainBaseBinding binding = activity.binding;
        // An unset binding throws UninitializedPropertyAccessException.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.appBar.e(true, true, true);
        // The view model is fetched from the activity on every call rather than being cached here.
        ExplorerViewModel viewModel = activity.getViewModel();
        MainBaseBinding binding1 = activity.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rootView = binding1.rootView;
        E3.m_2 navBar;
        if (rootView instanceof E3.m_2) {
            navBar = (E3.m_2) rootView;
        } else {
            navBar = null;
        }
        // selectedId stays null when the root view is some other type, and SelectionCoroutine
        // receives that null.
        Integer selectedId = navBar != null ? Integer.valueOf(navBar.getSelectedItemId()) : null;
        viewModel.getClass();
        com.bumptech.glide.d_2.G(w0_2.g(viewModel), null, 0, new SelectionCoroutine(selectedId, viewModel, null), 3);
    }
}
