/*
 * Returns the hosting activity's ViewModelStore, making a view model resolved against it
 * activity-scoped rather than fragment-scoped.
 */
package uploadscreen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class RequireActivityViewModelStoreLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public RequireActivityViewModelStoreLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        // A null store throws here with the expression text instead of failing inside the view
        // model lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
