/*
 * Resolves MusicExplorerViewModel for a fragment each time it is invoked. It takes the view-model
 * store from ownerProducer and the argument Bundle from argumentsProducer, then turns the bundle
 * into creation extras. When that yields null it falls back to fragment.g(). It then hands the
 * class reference, store, extras, qualifier, scope and parametersProducer to J.
 */
package app.music.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import bundle.BundleUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import provider.ContextProvider;

import qualifier.Qualifier;

import scope.Scope;

import viewmodel.MusicExplorerViewModel;

public final class MusicExplorerViewModelFactory extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 argumentsProducer;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;

    public MusicExplorerViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 argumentsProducer, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.argumentsProducer = argumentsProducer;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final Object invoke() {
        // The owner producer is invoked first; its result must be a ViewModelStoreOwner, or the
        // cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Bundle arguments = (Bundle) argumentsProducer.invoke();
        Fragment fragment = this.fragment;
        CreationExtras extras = BundleUtils.toExtras(arguments, fragment);
        CreationExtras creationExtras = extras == null ? fragment.g() : extras;
        Scope scope = ContextProvider.getScope(fragment);
        KClass kClass = Reflection.getOrCreateKotlinClass(MusicExplorerViewModel.class);
        // Fails at once with a named message if the owner returned a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return com.bumptech.glide.d_2.J(kClass, viewModelStore, creationExtras, qualifier, scope, parametersProducer);
    }
}
