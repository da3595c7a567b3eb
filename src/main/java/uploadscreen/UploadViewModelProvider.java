package uploadscreen;

import android.os.Bundle;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;
import androidx.lifecycle.P0_2;

import app.ui.sync.UploadViewModel;

/**
 * Obtains the UploadViewModel from the store of whatever owner storeOwnerProducer returns.
 */
public final class UploadViewModelProvider extends n9.m_2 implements m9.a_2 {
    public final v_2 fragment;
    public final ta.a_2 qualifier;
    public final m9.a_2 argumentsProducer;
    public final m9.a_2 storeOwnerProducer;
    public final m9.a_2 factoryProducer;

    public UploadViewModelProvider(v_2 fragment, ta.a_2 qualifier, m9.a_2 argumentsProducer, m9.a_2 storeOwnerProducer, m9.a_2 factoryProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.argumentsProducer = argumentsProducer;
        this.storeOwnerProducer = storeOwnerProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public final Object invoke() {
        // Both producers are invoked again on every call to invoke(); nothing is cached here.
        O0_2 viewModelStore = ((P0_2) this.storeOwnerProducer.invoke()).o();
        j0.c_2 extras = w9.J.U((Bundle) this.argumentsProducer.invoke(), this.fragment);
        // When w9.J.U yields no extras for the bundle, the fragment's own g() extras are used.
        if (extras == null) {
            extras = this.fragment.g();
        }
        va.b_2 scope = R0.W_2.D(this.fragment);
        n9.f_2 viewModelClass = n9.y_2.a(UploadViewModel.class);
        ta.a_2 qualifier = this.qualifier;
        m9.a_2 producer = this.factoryProducer;
        n9.l_2.e(viewModelStore, "viewModelStore");
        return com.bumptech.glide.d_2.J(viewModelClass, viewModelStore, extras, qualifier, scope, producer);
    }
}
