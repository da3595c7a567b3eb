/*
 * Returns the hosting activity's ViewModelStore, so view models resolved against it live as long
 * as the activity and are shared by its fragments.
 */
package uploadscreen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class RequireActivityViewModelStore extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public RequireActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        // Throws at once if the store is null, naming the expression.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
