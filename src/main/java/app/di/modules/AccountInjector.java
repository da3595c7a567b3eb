/*
 * Looks up an AlertDialogHelper through Koin each time invoke runs. It uses the Koin scope tied to
 * the stored ComponentCallbacks, the stored qualifier and the stored parameter supplier.
 */
package app.di.modules;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import app.alerts.AlertDialogHelper;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountInjector extends Lambda implements kotlin.jvm.functions.Function0 {
  public final ComponentCallbacks callbacks;
  public final org.koin.core.qualifier.Qualifier qualifier;
  public final kotlin.jvm.functions.Function0 parametersProvider;

  public AccountInjector(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parametersProvider) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public final Object invoke() {
    // The scope is fetched on every call rather than cached, so each result comes from whatever
    // scope the component has at that moment.
    org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.callbacks);
    kotlin.reflect.KClass clazz = Reflection.getOrCreateKotlinClass(AlertDialogHelper.class);
    org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
    kotlin.jvm.functions.Function0 parametersProvider = this.parametersProvider;
    // How AlertDialogHelper is declared in Koin decides whether this returns a shared or a fresh
    // instance. The qualifier picks among several definitions of the same type.
    return scope.get(clazz, qualifier, parametersProvider);
  }
}
