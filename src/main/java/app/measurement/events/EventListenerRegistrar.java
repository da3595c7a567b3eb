/*
 * Registers an OnEventListener with the given q0_2 service. It records each callback paired with a
 * new n0_2 wrapper in the service's list, then registers the wrapper directly if service.f is set.
 * Otherwise, or if that call throws, it passes the wrapper to service.b.
 */
package app.measurement.events;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.q0_2;

import java.util.ArrayList;

public final class EventListenerRegistrar {

  public final q0_2 service;

  public EventListenerRegistrar(q0_2 measurementService) {
    this.service = measurementService;
  }

  public final void registerOnEventListener(OnEventListener callback) {
    q0_2 service = this.service;
    ArrayList listeners = service.c;
    n0_2 stub;
    // The duplicate check and the add share one lock on the list, so two concurrent calls with
    // equal callbacks cannot both be added.
    synchronized (listeners) {
      for (int i = 0; i < service.c.size(); i++) {
        if (callback.equals(((Pair) service.c.get(i)).first)) {
          Log.w("FA", "OnEventListener already registered.");
          return;
        }
      }
      stub = new n0_2(callback);
      // The pair is stored before any registration attempt, so a later call with an equal callback
      // returns at the duplicate check however that attempt ends.
      service.c.add(new Pair(callback, stub));
    }
    // The direct call runs outside the lock; when service.f is null it is skipped and only the
    // fallback runs.
    if (service.f != null) {
      try {
        service.f.registerOnMeasurementEventListener(stub);
        return;
      } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException error) {
        Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
      }
    }
    // Direct registration was not possible; hand it to the service's own thread
    service.b(new e0_2(service, stub, 3));
  }
}
