package app.search.explorer;

import androidx.fragment.app.v_2;

/**
 * Supplies creation extras from the given producer, or from the activity when there is none.
 */
public final class ActivityCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 extrasProducer;
    public final v_2 fragment;

    public ActivityCreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, v_2 fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        j0.c_2 extras;
        kotlin.jvm.functions.Function0 producer = this.extrasProducer;
        // A null producer, or a null result from it, falls back to the activity's default creation
        // extras.
        if (producer == null || (extras = (j0.c_2) producer.invoke()) == null) {
            extras = this.fragment.d0().g();
        }
        return extras;
    }
}
