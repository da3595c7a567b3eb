package app.details;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.O0_2;

import app.explorer4.SelectionViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import w9.J;

import R0.W_2;

/**
 * Lazy initializer for the activity's SelectionViewModel. It is created against the activity's
 * ViewModel store with the given qualifier and parameters.
 */
public final class ActivityViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 extrasProducer;
    public final kotlin.jvm.functions.Function0 parametersProducer;

    public ActivityViewModelProvider(ComponentActivity componentActivity, ta.a_2 qualifier, kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 parametersProducer) {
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
        kotlin.jvm.internal.ClassReference kClass = Reflection.getOrCreateKotlinClass(SelectionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return com.bumptech.glide.d_2.J(kClass, viewModelStore, defaultViewModelCreationExtras, qualifier, scope, parametersProducer);
    }
}
