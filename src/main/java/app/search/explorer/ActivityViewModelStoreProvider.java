package app.search.explorer;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;

/**
 * Returns the hosting activity's view model store, so view models from it are shared across that
 * activity's fragments.
 */
public final class ActivityViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 fragment;

    public ActivityViewModelStoreProvider(v_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        O0_2 viewModelStore = this.fragment.d0().o();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
