/*
 * An Android service that creates its AccountAuthenticator in onCreate and hands that
 * authenticator's binder to every client that binds.
 */
package com.calrizo.auth;

import app.auth.usecase.AuthRepository;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.koin.java.KoinJavaComponent;

import authenticator.AccountAuthenticator;

public class AuthenticatorService extends Service {

  public final Object dependency = KoinJavaComponent.inject(AuthRepository.class);

  public AccountAuthenticator authenticator;

  @Override
  public final IBinder onBind(Intent intent) {
    // This relies on onCreate having already set authenticator, which the system does before it
    // calls onBind.
    return authenticator.getIBinder();
  }

  @Override
  public final void onCreate() {
    authenticator = new AccountAuthenticator(this);
  }
}
