package uploadscreen;

import android.os.Bundle;

import androidx.fragment.app.v_2;
import androidx.lifecycle.O0_2;
import androidx.lifecycle.P0_2;

import app.ui.sync.UploadViewModel;

/**
 * Obtains the UploadViewModel from the store of whatever owner storeOwnerProducer returns.
 */
public final class UploadViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final v_2 fragment;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 argumentsProducer;
    public final kotlin.jvm.functions.Function0 storeOwnerProducer;
    public final kotlin.jvm.functions.Function0 factoryProducer;

    public UploadViewModelProvider(v_2 fragment, ta.a_2 qualifier, kotlin.jvm.functions.Function0 argumentsProducer, kotlin.jvm.functions.Function0 storeOwnerProducer, kotlin.jvm.functions.Function0 factoryProducer) {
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
        kotlin.jvm.internal.ClassReference viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UploadViewModel.class);
        ta.a_2 qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 producer = this.factoryProducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return com.bumptech.glide.d_2.J(viewModelClass, viewModelStore, extras, qualifier, scope, producer);
    }
}
