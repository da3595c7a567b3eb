package uploadscreen;

import androidx.fragment.app.v_2;

public final class FragmentCreationExtrasLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 extrasProducer;
    public final v_2 fragment;

    public FragmentCreationExtrasLambda(kotlin.jvm.functions.Function0 extrasProducer, v_2 fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        j0.c_2 extras;
        kotlin.jvm.functions.Function0 producer = this.extrasProducer;
        // A missing producer, or one that returns null, falls back to the extras from d0().g().
        if (producer != null && (extras = (j0.c_2) producer.invoke()) != null) {
            return extras;
        }
        j0.c_2 defaultExtras = this.fragment.d0().g();
        return defaultExtras;
    }
}
