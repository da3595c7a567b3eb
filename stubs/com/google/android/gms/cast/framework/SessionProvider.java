package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast framework's SessionProvider (play-services-cast-framework): a further kind
 * of session an OptionsProvider may add; the stand-in device needs none.
 */
public abstract class SessionProvider {
}
