package app.di.modules;

import R0.W_2;

import android.content.ComponentCallbacks;

import app.music.data.MusicDataStore;

import n9.f_2;
import n9.m_2;
import n9.y_2;

public final class DeviceInjector extends m_2 implements m9.a_2 {
  public final ComponentCallbacks callbacks;
  public final ta.a_2 qualifier;
  public final m9.a_2 parametersProvider;

  public DeviceInjector(ComponentCallbacks callbacks, ta.a_2 qualifier, m9.a_2 parametersProvider) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parametersProvider = parametersProvider;
  }

  /**
   * Resolves a MusicDataStore from the callbacks' scope when invoked, passing the stored qualifier
   * and parameters provider.
   */
  @Override
  public final Object invoke() {
    va.b_2 scope = W_2.D(this.callbacks);
    f_2 clazz = y_2.a(MusicDataStore.class);
    ta.a_2 qualifier = this.qualifier;
    m9.a_2 parametersProvider = this.parametersProvider;
    return scope.a(parametersProvider, clazz, qualifier);
  }
}
