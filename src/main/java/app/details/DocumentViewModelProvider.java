/*
 * Gets a FileActionViewModel for one activity through Koin whenever invoke is called. The
 * activity's ViewModelStore is the cache. Creation extras come from the Bundle given by
 * extrasProducer, or from the activity's defaults if conversion yields none. Koin returns the
 * stored instance or builds one in the activity's Koin scope, using the qualifier and parameter
 * producer supplied at construction.
 */
package app.details;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.explorer4.FileActionViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.BundleExtKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class DocumentViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 extrasProducer;
    public final kotlin.jvm.functions.Function0 parametersProducer;

    /**
     * Nothing is resolved here. The captured values are only used when invoke runs, and each
     * invoke uses them again.
     */
    public DocumentViewModelProvider(ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 parametersProducer) {
        super(0);
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = activity;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        // extrasProducer must be non-null because it is called unconditionally. Its value is
        // treated as a Bundle.
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = BundleExtKt.toExtras((Bundle) extrasProducer.invoke(), componentActivity);
        // A null conversion result falls back to the activity's default extras, so
        // resolveViewModel always receives extras.
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
        }
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(FileActionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // With a null key, Koin builds the store key itself. Calls with the same qualifier
        // therefore reach the same store entry while the activity's store keeps it.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, defaultViewModelCreationExtras, qualifier, scope, parametersProducer);
    }
}
