package dashboard.ui;

import android.content.ComponentCallbacks;

import app.navigation.ScreenViewModel;

import kotlin.jvm.internal.Reflection;

import R0.W_2;

/**
 * Despite the name, invoke resolves a ScreenViewModel from the scope of callbacks, using the given
 * qualifier and parameters.
 */
public final class ExplorerViewModelLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks callbacks;
    public final ta.a_2 qualifier;
    public final kotlin.jvm.functions.Function0 parameters;

    public ExplorerViewModelLazy(ComponentCallbacks callbacks, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        va.b_2 scope = W_2.D(this.callbacks);
        kotlin.jvm.internal.ClassReference kotlinClass = Reflection.getOrCreateKotlinClass(ScreenViewModel.class);
        ta.a_2 qualifier = this.qualifier;
        return scope.a(this.parameters, kotlinClass, qualifier);
    }
}
