package app.search.explorer;

import androidx.fragment.app.v_2;
import androidx.lifecycle.J0_2;

/**
 * Supplies the activity's default view model factory rather than the fragment's own.
 */
public final class ActivityViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 fragment;

    public ActivityViewModelFactoryProvider(v_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        J0_2 factory = this.fragment.d0().f();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
