/*
 * Binder interface of the measurement service, in which every method is a remote call that may
 * throw RemoteException. MeasurementServiceBase decodes incoming transaction codes into calls on
 * each of these methods.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    List getConditionalUserProperties(String origin, String prefix, AppMetadata metadata) throws RemoteException;

    /**
     * The ByOrigin variants take an explicit app id in place of AppMetadata, so they are not tied
     * to the caller's metadata.
     */
    List getConditionalUserPropertiesByOrigin(String appId, String origin, String prefix) throws RemoteException;

    String getAppInstanceId(AppMetadata metadata) throws RemoteException;

    /**
     * The returned array is written straight into the binder reply by transaction code 9.
     */
    byte[] getRawEventBytes(AccountRepository accountRepository, String appId) throws RemoteException;

    void handleAppMetadata(AppMetadata metadata) throws RemoteException;

    void initializeApp(AppMetadata metadata) throws RemoteException;

    void logEvent(AccountRepository accountRepository, AppMetadata metadata) throws RemoteException;

    void logRawEvent(long timestamp, String name, String origin, String appId) throws RemoteException;

    void resetAppData(AppMetadata metadata) throws RemoteException;

    void resetAppState(AppMetadata metadata) throws RemoteException;

    void setConditionalUserProperty(CacheMode cacheMode, AppMetadata metadata) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, AppMetadata metadata) throws RemoteException;

    void setUserProperty(UserPropertyParcel property, AppMetadata metadata) throws RemoteException;

    List getUserProperties(String origin, String prefix, boolean includeInternal, AppMetadata metadata) throws RemoteException;

    /**
     * Unlike getUserProperties, the includeInternal flag comes before prefix here, and callers
     * must follow this order.
     */
    List getUserPropertiesByOrigin(String appId, String origin, boolean includeInternal, String prefix) throws RemoteException;
}
