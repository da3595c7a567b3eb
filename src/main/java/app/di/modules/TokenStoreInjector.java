/*
 * Resolves an AccountSession through Koin on each invoke, using the scope of the stored
 * ComponentCallbacks. The stored qualifier and parameter supplier go into the lookup.
 */
package app.di.modules;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import account2.AccountSession;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TokenStoreInjector extends Lambda implements kotlin.jvm.functions.Function0 {
  public final ComponentCallbacks callbacks;
  public final org.koin.core.qualifier.Qualifier qualifier;
  public final kotlin.jvm.functions.Function0 parametersProvider;

  public TokenStoreInjector(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parametersProvider) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public final Object invoke() {
    // The scope is read per invoke, so the lookup never relies on a scope captured at
    // construction.
    org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.callbacks);
    kotlin.reflect.KClass clazz = Reflection.getOrCreateKotlinClass(AccountSession.class);
    org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
    kotlin.jvm.functions.Function0 parametersProvider = this.parametersProvider;
    // Whether one AccountSession is shared or a new one is made depends on its Koin definition;
    // the qualifier picks the definition to use.
    return scope.get(clazz, qualifier, parametersProvider);
  }
}
