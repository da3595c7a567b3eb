/*
 * Gives ServiceClient what it needs to bind to the cast device controller service: the start
 * action, the binder descriptor, a minimum service APK version, the supported feature list, and a
 * factory that turns the bound IBinder into a CastServiceProxy. The class holds no state of its
 * own. Each override returns a constant or a new proxy, and the constructor passes fixed values up
 * to the superclass.
 */
package app.cast;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.castcore.CastFeatures;
import app.client.ClientSettings;
import app.client.ServiceClient;
import app.common.Feature;

public final class CastServiceClient extends ServiceClient {
    public CastServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 161, settings, callbacks, failedListener);
    }

    @Override // ServiceClient
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override // ServiceClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        CastServiceProxy castServiceProxy;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        if (queryLocalInterface instanceof CastServiceProxy) {
            castServiceProxy = (CastServiceProxy) queryLocalInterface;
        } else {
            castServiceProxy = new CastServiceProxy(iBinder, "com.google.android.gms.cast.internal.ICastService", 2);
        }
        return castServiceProxy;
    }

    @Override // ServiceClient
    public final Feature[] getApiFeatures() {
        return CastFeatures.SUPPORTED_FEATURES;
    }

    @Override // ServiceClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override // ServiceClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
}
