/*
 * Lazily supplies the host activity's default ViewModelProvider.Factory, so ViewModels built
 * through it use the activity's factory rather than the fragment's.
 */
package app.search.explorer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Read only when invoked, so the fragment must be attached by then or requireActivity()
        // throws.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
