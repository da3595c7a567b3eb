/*
 * Forwards an event bundle to the measurement SDK reached through the injected HandlerProvider,
 * always under the fixed origin "clx" and name "_ae". If EventFilters lists either fixed value,
 * every event is dropped. Otherwise a bundle is dropped when it holds any blocked parameter key.
 */
package app.analytics2;

import analyticsfilters.EventFilters;

import android.os.Bundle;

import app.measurement.handlers.HandlerProvider;
import app.measurement.handlers.ServiceHandlerFactory;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.q0_2;

import java.util.Iterator;

public final class CrashlyticsAnalyticsListener implements AnalyticsListener {
    public final HandlerProvider analyticsBridge;

    public CrashlyticsAnalyticsListener(HandlerProvider handlerProvider) {
        this.analyticsBridge = handlerProvider;
    }

    @Override // app.analytics2.AnalyticsListener
    public void handleEvent(Bundle bundle) {
        // The cast assumes the provider is a ServiceHandlerFactory, so any other HandlerProvider
        // throws ClassCastException. The getClass() call throws on a null provider before any
        // filtering.
        ServiceHandlerFactory serviceHandlerFactory = (ServiceHandlerFactory) this.analyticsBridge;
        serviceHandlerFactory.getClass();
        // The event is only forwarded when neither its origin, its name nor any of its parameters is filtered
        if (EventFilters.blockedOrigins.contains("clx") || EventFilters.blockedEvents.contains("_ae")) {
            return;
        }
        Iterator it = EventFilters.blockedParams.iterator();
        while (it.hasNext()) {
            if (bundle.containsKey((String) it.next())) {
                return;
            }
        }
        // The key is written into the caller's own bundle, and only after filtering, so dropped
        // bundles are left unchanged.
        bundle.putLong("_r", 1L);
        q0_2 measurementSdk = serviceHandlerFactory.registrar.viewModel;
        measurementSdk.getClass();
        measurementSdk.b(new j0_2(measurementSdk, "clx", "_ae", bundle, true));
    }
}
