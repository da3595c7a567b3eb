/*
 * Zero-argument function that returns the fragment given at construction, so it fits where
 * SharingViewModelProvider expects a ViewModelStoreOwner supplier.
 */
package app.sharing.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ScreenFragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_sharedViewModel;

    public ScreenFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_sharedViewModel = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_sharedViewModel;
    }
}
