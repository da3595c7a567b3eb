/*
 * Produces the CreationExtras for a view model request. It uses the optional producer first and
 * falls back to the hosting activity's default extras.
 */
package uploadscreen;

import androidx.fragment.app.Fragment;

public final class FragmentCreationExtras extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 extrasProducer;
    public final Fragment fragment;

    public FragmentCreationExtras(kotlin.jvm.functions.Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras extras;
        kotlin.jvm.functions.Function0 producer = this.extrasProducer;
        // The fallback is used both when no producer was given and when the producer returns null;
        // requireActivity throws if the fragment is not attached.
        if (producer != null && (extras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        androidx.lifecycle.viewmodel.CreationExtras defaultExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultExtras;
    }
}
