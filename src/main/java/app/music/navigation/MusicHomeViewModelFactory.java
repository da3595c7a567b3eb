/*
 * Resolves MusicViewModel through Koin for a fragment each time it is invoked. The store comes
 * from ownerProducer's ViewModelStoreOwner and the arguments Bundle from argumentsProducer.
 * BundleExtKt.toExtras turns these into creation extras, and when it returns null the fragment's
 * default view-model creation extras are used instead. resolveViewModel then receives the class
 * reference, store, extras, qualifier, the fragment's Koin scope and parametersProducer.
 */
package app.music.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.androidx.viewmodel.ext.android.BundleExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import app.browser.MusicViewModel;

public final class MusicHomeViewModelFactory extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 argumentsProducer;
    public final Function0 ownerProducer;
    public final Function0 parametersProducer;

    public MusicHomeViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 argumentsProducer, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.argumentsProducer = argumentsProducer;
        this.ownerProducer = ownerProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final Object invoke() {
        // The owner producer must return a ViewModelStoreOwner; the cast throws otherwise.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Bundle arguments = (Bundle) argumentsProducer.invoke();
        Fragment fragment = this.fragment;
        CreationExtras extras = BundleExtKt.toExtras(arguments, fragment);
        CreationExtras creationExtras = extras == null ? fragment.getDefaultViewModelCreationExtras() : extras;
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(MusicViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The key argument is passed as null; every other value comes from the fields or from the
        // steps above.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, creationExtras, qualifier, scope, parametersProducer);
    }
}
