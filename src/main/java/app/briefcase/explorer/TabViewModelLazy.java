/*
 * Resolves a TabViewModel each time it is invoked by gathering the inputs that d_2.J takes. The
 * owner from storeOwnerProvider supplies the ViewModelStore. The Bundle from argsProvider and the
 * fragment give the extras, with the fragment's g() value as the fallback, and the fragment also
 * gives its injection scope. The stored qualifier and qualifierProvider travel with these inputs
 * unchanged.
 */
package app.briefcase.explorer;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import cache.CacheMode;
import explorer.TabViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import providers.ContextProvider;
import qualifiers.DefinitionQualifier;
import scopes.InjectionScope;
import utils.BundleUtils;

public final class TabViewModelLazy extends Lambda implements Function0 {
    public final androidx.fragment.app.v_2 fragment;
    public final DefinitionQualifier scope;
    public final Function0 argsProvider;
    public final Function0 storeOwnerProvider;
    public final Function0 qualifierProvider;

    public TabViewModelLazy(androidx.fragment.app.v_2 fragment, DefinitionQualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.scope = qualifier;
        this.argsProvider = function0;
        this.storeOwnerProvider = function02;
        this.qualifierProvider = function03;
    }

    @Override
    public final Object invoke() {
        // storeOwnerProvider is invoked before argsProvider, so any side effects of the two
        // providers happen in that order.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwnerProvider.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Bundle argumentsProvider = (Bundle) this.argsProvider.invoke();
        androidx.fragment.app.v_2 fragment = this.fragment;

        CacheMode override = BundleUtils.toExtras(argumentsProvider, fragment);
        if (override == null) {
            override = fragment.g();
        }
        InjectionScope fragmentScope = ContextProvider.scopeOf(fragment);

        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(TabViewModel.class);

        // Throws if the store is null; without this check a null store would pass into d_2.J.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");

        return com.bumptech.glide.d_2.J(viewModelClass, viewModelStore, override, this.scope, fragmentScope, this.qualifierProvider);
    }
}
