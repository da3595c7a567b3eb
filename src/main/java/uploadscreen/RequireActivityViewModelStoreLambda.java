package uploadscreen;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;

/**
 * Supplies the ViewModelStore reached through d0(), so view models outlive this fragment's own
 * store.
 */
public final class RequireActivityViewModelStoreLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 fragment;

    public RequireActivityViewModelStoreLambda(v_2 fragment) {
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
