package app.di.modules;

import R0.W_2;

import account2.AccountSession;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TokenStoreInjector extends Lambda implements kotlin.jvm.functions.Function0 {
  public final ComponentCallbacks callbacks;
  public final ta.a_2 qualifier;
  public final kotlin.jvm.functions.Function0 parametersProvider;

  public TokenStoreInjector(ComponentCallbacks callbacks, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parametersProvider) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parametersProvider = parametersProvider;
  }

  /**
   * Nothing is resolved at construction. Each run asks the scope for these callbacks for an
   * AccountSession, using the stored qualifier and parameters.
   */
  @Override
  public final Object invoke() {
    va.b_2 scope = W_2.D(this.callbacks);
    ClassReference clazz = Reflection.getOrCreateKotlinClass(AccountSession.class);
    ta.a_2 qualifier = this.qualifier;
    kotlin.jvm.functions.Function0 parametersProvider = this.parametersProvider;
    return scope.a(parametersProvider, clazz, qualifier);
  }
}
