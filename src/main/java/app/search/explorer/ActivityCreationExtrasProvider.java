/*
 * Lazily supplies CreationExtras for creating a ViewModel, asking the optional producer first and
 * falling back to the host activity's defaults.
 */
package app.search.explorer;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 extrasProducer;
    public final Fragment fragment;

    public ActivityCreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras extras;
        kotlin.jvm.functions.Function0 producer = this.extrasProducer;
        // The fallback is used both when no producer was given and when the producer returns null;
        // requireActivity() throws if the fragment is not attached.
        if (producer == null || (extras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke()) == null) {
            extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
