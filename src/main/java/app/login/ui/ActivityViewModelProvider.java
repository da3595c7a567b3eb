/*
 * Supplies a MainLoginViewModel for a ComponentActivity. On invoke it takes the activity's
 * ViewModelStore and builds creation extras from the Bundle that parametersProvider returns. It
 * then asks Koin's resolveViewModel to get or create the model in that store, using the activity's
 * Koin scope and the stored qualifier.
 */
package app.login.ui;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.login.MainLoginViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.BundleExtKt;

public final class ActivityViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {

  /**
   * Provides both the ViewModelStore and the Koin scope, so the model lives as long as this
   * activity's store.
   */
  public final ComponentActivity activity;
  public final kotlin.jvm.functions.Function0 ownerProvider;
  public final kotlin.jvm.functions.Function0 parametersProvider;
  public final org.koin.core.qualifier.Qualifier qualifier;

  /**
   * Resolves the MainLoginViewModel for the given activity.
   */
  public ActivityViewModelProvider(
    ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parametersProvider, kotlin.jvm.functions.Function0 ownerProvider
  ) {
    super(0);
    this.activity = componentActivity;
    this.qualifier = qualifier;
    this.parametersProvider = parametersProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public final Object invoke() {
    ComponentActivity activity = this.activity;
    ViewModelStore vmStore = activity.getViewModelStore();
    // The supplier's result is cast to Bundle, so any non-Bundle value throws ClassCastException
    // here.
    CreationExtras extras = BundleExtKt.toExtras((Bundle) this.parametersProvider.invoke(), activity);
    // When no extras come back, the activity's default creation extras are used, so the factory
    // still receives the standard entries.
    if (extras == null) {
      extras = activity.getDefaultViewModelCreationExtras();
    }
    // No explicit key is passed, and ownerProvider is forwarded as the final argument.
    return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MainLoginViewModel.class), vmStore, null, extras, this.qualifier, AndroidKoinScopeExtKt.getKoinScope(activity), this.ownerProvider);
  }
}
