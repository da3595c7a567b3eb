/*
 * Binder holding its service only through a weak reference, so the binder alone does not keep the
 * service reachable.
 */
package app.briefcase.service;

import android.os.Binder;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import android.app.Service;

public final class ServiceBinder extends Binder {

    public final WeakReference serviceRef;

    public ServiceBinder(Service service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.serviceRef = new WeakReference(service);
    }
}
