/*
 * Deferred factory that resolves the RootFileViewModel for an activity through Koin each time it
 * is invoked. invoke reads the activity's ViewModelStore and chooses creation extras. It takes the
 * activity's Koin scope and passes these, with the stored qualifier and factory producer, to
 * Koin's resolveViewModel, which returns the view model held in that store or creates one. The
 * extras and factory producers are optional and are only called during invoke.
 */
package app.search2;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.explorer3.RootFileViewModel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SearchViewModelProvider extends Lambda implements Function0 {
    public final Function0 $extrasProducer;
    public final Function0 $factoryProducer;
    public final ComponentActivity $this_viewModels;
    public final Qualifier $qualifier;
    public SearchViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 factoryProducer) {
        super(0);
        this.$this_viewModels = activity;
        this.$qualifier = qualifier;
        this.$extrasProducer = extrasProducer;
        this.$factoryProducer = factoryProducer;
    }

    @Override
    public final Object invoke() {
        ComponentActivity this_viewModels = this.$this_viewModels;
        ViewModelStore viewModelStore = this_viewModels.getViewModelStore();
        Function0 extrasProducer = this.$extrasProducer;
        CreationExtras creationExtras;
        // fall back to the activity's default extras when no producer is given or it yields none
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            // A producer that returns null is treated the same as having no producer.
            creationExtras = this_viewModels.getDefaultViewModelCreationExtras();
        }
        // Dependencies of the view model are looked up in the scope tied to this activity.
        Scope scopeFromActivityContext = AndroidKoinScopeExtKt.getKoinScope(this_viewModels);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RootFileViewModel.class);
        // Throws a Kotlin null-check exception naming viewModelStore if the activity returned no
        // store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, creationExtras, this.$qualifier, scopeFromActivityContext, this.$factoryProducer);
    }
}
