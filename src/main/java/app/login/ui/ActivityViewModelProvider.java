package app.login.ui;

import R0.W_2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.login.MainLoginViewModel;

import j0.c_2;

import n9.m_2;
import n9.y_2;

import w9.J;

public final class ActivityViewModelProvider extends m_2 implements m9.a_2 {

  public final ComponentActivity activity;
  public final m9.a_2 ownerProvider;
  public final m9.a_2 parametersProvider;
  public final ta.a_2 qualifier;

  /**
   * Resolves the MainLoginViewModel for the given activity.
   */
  public ActivityViewModelProvider(
    ComponentActivity componentActivity, ta.a_2 qualifier, m9.a_2 parametersProvider, m9.a_2 ownerProvider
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
    return com.bumptech.glide.d_2.J(y_2.a(MainLoginViewModel.class), vmStore, extras, this.qualifier, W_2.D(activity), this.ownerProvider);
  }
}
