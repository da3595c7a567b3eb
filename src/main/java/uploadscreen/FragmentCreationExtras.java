package uploadscreen;

import androidx.fragment.app.v_2;

public final class FragmentCreationExtras extends n9.m_2 implements m9.a_2 {
    public final m9.a_2 extrasProducer;
    public final v_2 fragment;

    public FragmentCreationExtras(m9.a_2 extrasProducer, v_2 fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        j0.c_2 extras;
        m9.a_2 producer = this.extrasProducer;
        // If the producer is absent or returns null, the creation extras come from d0().g()
        // instead.
        if (producer != null && (extras = (j0.c_2) producer.invoke()) != null) {
            return extras;
        }
        j0.c_2 defaultExtras = this.fragment.d0().g();
        return defaultExtras;
    }
}
