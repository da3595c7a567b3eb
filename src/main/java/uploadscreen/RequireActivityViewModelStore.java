package uploadscreen;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;

/**
 * Supplies the ViewModelStore obtained through d0(), not the fragment's own, so view models are
 * scoped to that owner.
 */
public final class RequireActivityViewModelStore extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 fragment;

    public RequireActivityViewModelStore(v_2 fragment) {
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
