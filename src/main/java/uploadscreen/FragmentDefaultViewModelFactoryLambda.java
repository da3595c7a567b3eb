package uploadscreen;

import androidx.fragment.app.v_2;
import androidx.lifecycle.J0_2;

/**
 * Supplies the default factory through d0(), paired with the store from
 * RequireActivityViewModelStoreLambda.
 */
public final class FragmentDefaultViewModelFactoryLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 fragment;

    public FragmentDefaultViewModelFactoryLambda(v_2 fragment) {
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
