package dashboard.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.O0_2;

import app.navigation.ExplorerViewModel;

import kotlin.jvm.internal.Reflection;

import R0.W_2;

import w9.J;

import android.os.Bundle;

/**
 * Builds the ExplorerViewModel in the activity's view model store, using extras from parameters.
 */
public final class ActivityViewModelLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 parameters;
    public final kotlin.jvm.functions.Function0 extrasProvider;

    public ActivityViewModelLazy(ComponentActivity activity, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parameters, kotlin.jvm.functions.Function0 extrasProvider) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        O0_2 viewModelStore = activity.o();
        // parameters must return a Bundle or null. Any other type fails this cast with
        // ClassCastException.
        j0.c_2 createExtras = J.U((Bundle) this.parameters.invoke(), activity);
        // Fall back to the activity's default creation extras.
        j0.c_2 creationExtras = createExtras == null ? activity.g() : createExtras;
        va.b_2 scope = W_2.D(activity);
        kotlin.jvm.internal.ClassReference kotlinClass = Reflection.getOrCreateKotlinClass(ExplorerViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The qualifier, scope and extrasProvider are all forwarded, so the same inputs reach the
        // same store entry.
        return com.bumptech.glide.d_2.J(kotlinClass, viewModelStore, creationExtras, this.qualifier, scope, this.extrasProvider);
    }
}
