/*
 * On each invoke, asks Koin for a MusicButtonStyler from the scope of the stored
 * ComponentCallbacks. The stored qualifier and parameter supplier are applied to the lookup.
 */
package app.di.modules;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import app.music.ui2.MusicButtonStyler;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionInjectorAlt extends Lambda implements kotlin.jvm.functions.Function0 {
  public final ComponentCallbacks callbacks;
  public final org.koin.core.qualifier.Qualifier qualifier;
  public final kotlin.jvm.functions.Function0 parametersProvider;

  public SessionInjectorAlt(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parametersProvider) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public final Object invoke() {
    // The scope is not kept in a field, so each call resolves against the component's scope at
    // that time.
    org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.callbacks);
    kotlin.reflect.KClass clazz = Reflection.getOrCreateKotlinClass(MusicButtonStyler.class);
    org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
    kotlin.jvm.functions.Function0 parametersProvider = this.parametersProvider;
    // The parameter supplier is handed to Koin unevaluated, so Koin builds the parameters only if
    // it needs them for a new instance.
    return scope.get(clazz, qualifier, parametersProvider);
  }
}
