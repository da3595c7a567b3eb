/*
 * Resolves a FolderViewModel through Koin into a ViewModelStore, with creation extras built from a
 * Bundle. On invoke it takes the owner whose store keeps the model from storeOwnerProducer and the
 * arguments from bundleProducer, turns them into CreationExtras for the fragment, falls back to
 * the fragment's default extras, and hands all of it with the qualifier, the fragment's Koin scope
 * and parametersProducer to resolveViewModel.
 */
package app.di.fragments;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.explorer4.FolderViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.BundleExtKt;

public final class FragmentBundleFolderViewModelProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 bundleProducer;
    public final Function0 storeOwnerProducer;
    public final Function0 parametersProducer;

    public FragmentBundleFolderViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.bundleProducer = function0;
        this.storeOwnerProducer = function02;
        this.parametersProducer = function03;
    }

    @Override
    public final Object invoke() {
        // The owner is asked for at invoke time, so the store can be the fragment's own or another
        // owner's, depending on the producer passed in.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.storeOwnerProducer.invoke()).getViewModelStore();
        Bundle args = (Bundle) this.bundleProducer.invoke();
        Fragment fragment = this.fragment;
        // When toExtras yields null, the fragment's default extras are used instead, so the model
        // still gets creation data.
        CreationExtras creationExtras = BundleExtKt.toExtras(args, fragment);
        if (creationExtras == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
        }
        // The null argument gives no explicit key; a model already kept in the store is returned
        // instead of a new one being created.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FolderViewModel.class), viewModelStore, null, creationExtras, this.qualifier, AndroidKoinScopeExtKt.getKoinScope(fragment), this.parametersProducer);
    }
}
