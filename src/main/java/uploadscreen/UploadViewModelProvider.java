/*
 * Resolves the UploadViewModel through Koin when invoked, using the store, arguments and factory
 * given as producers. Each producer is called on every invocation, and the Koin scope is taken
 * from the fragment. The arguments become creation extras, and the fragment's default extras are
 * used if that conversion yields null.
 */
package uploadscreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.sync.UploadViewModel;

public final class UploadViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    /**
     * The qualifier and factory producer are passed through to the resolver unchanged.
     */
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final kotlin.jvm.functions.Function0 argumentsProducer;
    /**
     * Its result is cast to ViewModelStoreOwner, so this producer must return an owner such as a
     * fragment or activity.
     */
    public final kotlin.jvm.functions.Function0 storeOwnerProducer;
    public final kotlin.jvm.functions.Function0 factoryProducer;

    public UploadViewModelProvider(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 argumentsProducer, kotlin.jvm.functions.Function0 storeOwnerProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.argumentsProducer = argumentsProducer;
        this.storeOwnerProducer = storeOwnerProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public final Object invoke() {
        // The store decides the view model's lifetime: an activity store gives an activity-scoped
        // instance, and a fragment store gives a fragment-scoped one.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.storeOwnerProducer.invoke()).getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.androidx.viewmodel.ext.android.BundleExtKt.toExtras((Bundle) this.argumentsProducer.invoke(), this.fragment);
        // The fragment's own default extras are used only when the arguments cannot be turned into
        // extras.
        if (extras == null) {
            extras = this.fragment.getDefaultViewModelCreationExtras();
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UploadViewModel.class);
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        kotlin.jvm.functions.Function0 producer = this.factoryProducer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // Because resolution goes through the given store with no key, a repeat call with the same
        // store returns the instance already held there.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, extras, qualifier, scope, producer);
    }
}
