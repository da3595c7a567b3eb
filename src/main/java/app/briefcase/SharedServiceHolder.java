/*
 * Holds a lazily injected Koin reference to the EventMarker service.
 */
package app.briefcase;

import app.briefcase.delete.EventMarker;

import org.koin.java.KoinJavaComponent;

public final class SharedServiceHolder {
    public final Object serviceHandle = KoinJavaComponent.inject(EventMarker.class);
}
