package app.login.ui;

import R0.W_2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.login.MainLoginViewModel;

import j0.c_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import w9.J;

public final class ActivityViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {

  public final ComponentActivity activity;
  public final kotlin.jvm.functions.Function0 ownerProvider;
  public final kotlin.jvm.functions.Function0 parametersProvider;
  public final ta.a_2 qualifier;

  /**
   * Resolves the MainLoginViewModel for the given activity.
   */
  public ActivityViewModelProvider(
    ComponentActivity componentActivity, ta.a_2 qualifier, kotlin.jvm.functions.Function0 parametersProvider, kotlin.jvm.functions.Function0 ownerProvider
  ) {
    super(0);
    this.activity = componentActivity;
    this.qualifier = qualifier;
    this.parametersProvider = parametersProvider;
    this.ownerProvider = ownerProvider;
  }

  /**
   * The view model is looked up when invoke runs, not at construction. It comes from the
   * activity's own ViewModelStore, so it lasts as long as that store does.
   */
  @Override
  public final Object invoke() {
    ComponentActivity activity = this.activity;
    ViewModelStore vmStore = activity.getViewModelStore();
    c_2 extras = J.U((Bundle) this.parametersProvider.invoke(), activity);
    // If the extras built from the supplied parameters come back null, the activity's own extras
    // from g() are used instead.
    if (extras == null) {
      extras = activity.g();
    }
    return com.bumptech.glide.d_2.J(Reflection.getOrCreateKotlinClass(MainLoginViewModel.class), vmStore, extras, this.qualifier, W_2.D(activity), this.ownerProvider);
  }
}
