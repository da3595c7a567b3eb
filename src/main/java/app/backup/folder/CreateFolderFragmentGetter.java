/*
 * Returns the fragment it was created with each time it is invoked.
 */
package app.backup.folder;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreateFolderFragmentGetter extends Lambda implements Function0 {
    public final Fragment $this_viewModel;

    public CreateFolderFragmentGetter(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    // Function0
    @Override
    public final Object invoke() {
        return this.$this_viewModel;
    }
}
