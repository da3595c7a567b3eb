/*
 * Supplies the ExplorerViewModel on each invocation by collecting the inputs that d_2.J takes and
 * returning its result. It first asks storeOwnerProvider for the owner and that owner's
 * ViewModelStore, then asks argsProvider for a Bundle. Next it derives extras from that Bundle and
 * the fragment, falling back to the fragment's g() value. Finally it looks up the fragment's
 * injection scope.
 */
package app.briefcase.explorer;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import cache.CacheMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import navigation.ExplorerViewModel;
import providers.ContextProvider;
import qualifiers.DefinitionQualifier;
import scopes.InjectionScope;
import utils.BundleUtils;

public final class BriefcaseExplorerViewModelLazy extends Lambda implements Function0 {
    public final androidx.fragment.app.v_2 fragment;
    public final DefinitionQualifier scope;
    public final Function0 argsProvider;
    public final Function0 storeOwnerProvider;
    public final Function0 qualifierProvider;

    public BriefcaseExplorerViewModelLazy(androidx.fragment.app.v_2 fragment, DefinitionQualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.scope = qualifier;
        this.argsProvider = function0;
        this.storeOwnerProvider = function02;
        this.qualifierProvider = function03;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwnerProvider.invoke();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Bundle argumentsProvider = (Bundle) this.argsProvider.invoke();
        androidx.fragment.app.v_2 fragment = this.fragment;

        // When toExtras returns null, the value from the fragment's g() is used instead.
        CacheMode override = BundleUtils.toExtras(argumentsProvider, fragment);
        if (override == null) {
            override = fragment.g();
        }
        InjectionScope fragmentScope = ContextProvider.scopeOf(fragment);

        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(ExplorerViewModel.class);

        // Fails with a named error if getViewModelStore returned null, before the store reaches
        // d_2.J.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");

        // scope and qualifierProvider are passed through unchanged.
        return com.bumptech.glide.d_2.J(viewModelClass, viewModelStore, override, this.scope, fragmentScope, this.qualifierProvider);
    }
}
