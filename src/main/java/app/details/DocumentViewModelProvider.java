package app.details;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.O0_2;

import app.explorer4.FileActionViewModel;

import n9.l_2;
import n9.y_2;

import w9.J;

import R0.W_2;

/**
 * Lazy initializer for the activity's FileActionViewModel. It is created against the activity's
 * ViewModel store with the given qualifier and parameters.
 */
public final class DocumentViewModelProvider extends n9.m_2 implements m9.a_2 {
    public final ComponentActivity activity;
    public final ta.a_2 qualifier;
    public final m9.a_2 extrasProducer;
    public final m9.a_2 parametersProducer;

    public DocumentViewModelProvider(ComponentActivity componentActivity, ta.a_2 qualifier, m9.a_2 extrasProducer, m9.a_2 parametersProducer) {
        super(0);
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = activity;
        O0_2 viewModelStore = componentActivity.o();
        j0.c_2 defaultViewModelCreationExtras = J.U((Bundle) extrasProducer.invoke(), componentActivity);
        // Falls back to the activity's default creation extras when none are derived from the
        // producer's bundle.
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = componentActivity.g();
        }
        va.b_2 scope = W_2.D(componentActivity);
        n9.f_2 kClass = y_2.a(FileActionViewModel.class);
        l_2.e(viewModelStore, "viewModelStore");
        return com.bumptech.glide.d_2.J(kClass, viewModelStore, defaultViewModelCreationExtras, qualifier, scope, parametersProducer);
    }
}
