/*
 * Gives a MusicDataStore on each invoke from the object that W_2.D returns for the stored
 * ComponentCallbacks. The stored qualifier and parameter supplier are passed along to its a
 * method.
 */
package app.di.modules;

import R0.W_2;

import android.content.ComponentCallbacks;

import app.music.data.MusicDataStore;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceInjectorAlt extends Lambda implements kotlin.jvm.functions.Function0 {
  public final ComponentCallbacks callbacks;
  public final ta.a_2 qualifier;
  public final kotlin.jvm.functions.Function0 parametersProvider;

  public DeviceInjectorAlt(ComponentCallbacks callbacks, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parametersProvider) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public final Object invoke() {
    va.b_2 scope = W_2.D(this.callbacks);
    // The Java class is converted to a KClass because that is the type key the lookup call takes.
    kotlin.reflect.KClass clazz = Reflection.getOrCreateKotlinClass(MusicDataStore.class);
    ta.a_2 qualifier = this.qualifier;
    kotlin.jvm.functions.Function0 parametersProvider = this.parametersProvider;
    // The order is supplier first, then class, then qualifier; swapping them would not match this
    // call's parameter types.
    return scope.a(parametersProvider, clazz, qualifier);
  }
}
