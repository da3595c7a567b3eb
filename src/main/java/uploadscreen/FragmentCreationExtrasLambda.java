/*
 * Produces the CreationExtras for a view model request, preferring the optional producer's result
 * and otherwise the hosting activity's default extras.
 */
package uploadscreen;

import androidx.fragment.app.Fragment;

public final class FragmentCreationExtrasLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 extrasProducer;
    public final Fragment fragment;

    public FragmentCreationExtrasLambda(kotlin.jvm.functions.Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras extras;
        kotlin.jvm.functions.Function0 producer = this.extrasProducer;
        // The activity default applies when the producer is absent or yields null; requireActivity
        // throws if the fragment has no activity yet.
        if (producer != null && (extras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        androidx.lifecycle.viewmodel.CreationExtras defaultExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return defaultExtras;
    }
}
