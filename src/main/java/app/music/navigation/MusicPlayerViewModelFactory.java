/*
 * Resolves MusicBrowseViewModel through Koin for a fragment each time it is invoked. Unlike the
 * home factory, argumentsProducer here yields CreationExtras directly and may itself be null. When
 * the producer is null or returns null, the fragment's default view-model creation extras are
 * used. The store comes from ownerProducer and the scope is the fragment's Koin scope.
 */
package app.music.navigation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import app.browser.MusicBrowseViewModel;

public final class MusicPlayerViewModelFactory extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 ownerProducer;
    /**
     * Optional; it must produce CreationExtras, not a Bundle, because its result is cast directly.
     */
    public final Function0 argumentsProducer;
    public final Function0 parametersProducer;

    /**
     * The parameters come in owner-then-arguments order, the reverse of the other factories in
     * this package.
     */
    public MusicPlayerViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 argumentsProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.argumentsProducer = argumentsProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        Function0 argumentsProducer = this.argumentsProducer;
        CreationExtras extras;
        // Example: a null producer and a producer that returns null both lead to the fragment's
        // default extras.
        if (argumentsProducer == null || (extras = (CreationExtras) argumentsProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(MusicBrowseViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kClass, viewModelStore, null, extras, this.qualifier, scope, this.parametersProducer);
    }
}
