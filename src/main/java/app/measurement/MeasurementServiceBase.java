/*
 * Binder stub for the measurement service: it turns an incoming transaction code and parcel into a
 * call on an IMeasurementService method, then writes the reply. Arguments are read from the parcel
 * strictly in sequence, so the sender must write them in the same order and with the same types.
 * Codes 5, 7, 9 and 13 reach MeasurementServiceImpl by casting this object, and codes 5, 7 and 13
 * do their work inline rather than through an interface method. Codes 5 and 13 queue a task
 * through runOnWorker without waiting, while code 7 blocks on a worker future.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import app.cast.EventTask;
import app.common.Checks;
import app.data.queries.QueryCallable;
import app.dispatch.PropertyTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Leaves every IMeasurementService method abstract and supplies only the transaction dispatch in
 * f.
 */
public abstract class MeasurementServiceBase extends com.google.android.gms.internal.measurement.G_2 implements IMeasurementService {
    public MeasurementServiceBase() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean f(int i, Parcel parcel, Parcel reply) {
        // These locals are shared across cases; includeInternal and arrayList are assigned only by
        // code 7.
        ArrayList arrayList;
        boolean includeInternal;
        List userProperties;
        String appInstanceId;
        switch (i) {
            case 1: {
                AccountRepository accountRepository = (AccountRepository) com.google.android.gms.internal.measurement.H_2.a(parcel, AccountRepository.CREATOR);
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                logEvent(accountRepository, metadata);
                // The no-exception header is written only after the call returns, so an exception
                // thrown by the call leaves before any reply is written.
                reply.writeNoException();
                return true;
            }
            case 2: {
                UserPropertyParcel property = (UserPropertyParcel) com.google.android.gms.internal.measurement.H_2.a(parcel, UserPropertyParcel.CREATOR);
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                setUserProperty(property, metadata);
                reply.writeNoException();
                return true;
            }
            case 4: {
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                handleAppMetadata(metadata);
                reply.writeNoException();
                return true;
            }
            case 5: {
                AccountRepository accountRepository = (AccountRepository) com.google.android.gms.internal.measurement.H_2.a(parcel, AccountRepository.CREATOR);
                String appId = parcel.readString();
                // This second string is read only to move past it in the parcel; its value is not
                // passed anywhere.
                parcel.readString();
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                // This code validates and queues the work itself instead of calling logEvent, so
                // the cast throws ClassCastException for any other subclass.
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                Checks.checkNotNull(accountRepository);
                Checks.checkNotEmpty(appId);
                service.checkCaller(appId, true);
                // The task is only queued, and the reply is written without waiting for it, so the
                // sender learns nothing of its outcome.
                service.runOnWorker(new EventTask(service, accountRepository, appId, 6, false));
                reply.writeNoException();
                return true;
            }
            case 6: {
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                resetAppState(metadata);
                reply.writeNoException();
                return true;
            }
            case 7: {
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                // The flag is read as an int, where any nonzero value means true.
                includeInternal = parcel.readInt() != 0;
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.validateAppMetadata(metadata);
                String appId = metadata.appId;
                Checks.checkNotNull(appId);
                MeasurementEngine engine = service.engine;
                // The binder thread blocks on task.get until the worker finishes the query, so a
                // slow worker delays this reply.
                FutureTask task = engine.worker().submit(new QueryCallable(8, service, appId));
                try {
                    List stored = (List) task.get();
                    // The list is sized to every stored property, although filtering may leave it
                    // shorter.
                    arrayList = new ArrayList(stored.size());
                    Iterator iterator = stored.iterator();
                    while (iterator.hasNext()) {
                        StoredUserProperty property = (StoredUserProperty) iterator.next();
                        // Reserved properties are only returned when explicitly requested
                        if (includeInternal || !MeasurementUtils.isReservedName(property.name)) {
                            arrayList.add(new UserPropertyParcel(property));
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    Logger logger = engine.logger();
                    LogValue appIdValue = Logger.safeAppId(appId);
                    logger.errorLog.logWithArgs(appIdValue, e, "Failed to get user properties. appId");
                    arrayList = null;
                }
                reply.writeNoException();
                // Parcel.writeTypedList writes a length of -1 for null, so the client can tell a
                // failed query from one that found no properties.
                reply.writeTypedList(arrayList);
                return true;
            }
            case 9: {
                AccountRepository accountRepository = (AccountRepository) com.google.android.gms.internal.measurement.H_2.a(parcel, AccountRepository.CREATOR);
                String appId = parcel.readString();
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                byte[] rawEventBytes = ((MeasurementServiceImpl) this).getRawEventBytes(accountRepository, appId);
                reply.writeNoException();
                // A null array from getRawEventBytes is written as Parcel's null marker rather
                // than an empty array.
                reply.writeByteArray(rawEventBytes);
                return true;
            }
            case 10: {
                // Code 10 reads a long and then three strings, so the sender must write the
                // timestamp first and the app id last.
                long timestamp = parcel.readLong();
                String name = parcel.readString();
                String origin = parcel.readString();
                String appId = parcel.readString();
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                logRawEvent(timestamp, name, origin, appId);
                reply.writeNoException();
                return true;
            }
            case 11: {
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                appInstanceId = getAppInstanceId(metadata);
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            }
            case 12: {
                // Code 12 hands the received CacheMode straight to setConditionalUserProperty,
                // whereas code 13 queues a copy.
                CacheMode cacheMode = (CacheMode) com.google.android.gms.internal.measurement.H_2.a(parcel, CacheMode.CREATOR);
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                setConditionalUserProperty(cacheMode, metadata);
                reply.writeNoException();
                return true;
            }
            case 13: {
                CacheMode cacheMode = (CacheMode) com.google.android.gms.internal.measurement.H_2.a(parcel, CacheMode.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                // Code 13 requires a CacheMode with a property and an app id, and checks the
                // caller for that app id before anything is queued.
                Checks.checkNotNull(cacheMode);
                Checks.checkNotNull(cacheMode.property);
                Checks.checkNotEmpty(cacheMode.appId);
                service.checkCaller(cacheMode.appId, true);
                // The queued task receives a new CacheMode built from the received one, not the
                // received instance itself.
                CacheMode copy = new CacheMode(cacheMode);
                // As in code 5, the reply is written without waiting for the task to run.
                service.runOnWorker(new PropertyTask(service, copy, 21, false));
                reply.writeNoException();
                return true;
            }
            case 14: {
                String origin = parcel.readString();
                String prefix = parcel.readString();
                ClassLoader classLoader = com.google.android.gms.internal.measurement.H_2.a;
                // Here the flag follows the two strings and precedes AppMetadata, an order
                // different from code 7, where it follows the metadata.
                boolean withInternal = parcel.readInt() != 0;
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                userProperties = getUserProperties(origin, prefix, withInternal, metadata);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            case 15: {
                String appId = parcel.readString();
                String origin = parcel.readString();
                String prefix = parcel.readString();
                ClassLoader classLoader = com.google.android.gms.internal.measurement.H_2.a;
                boolean withInternal = parcel.readInt() != 0;
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                // The flag is passed before prefix to match the interface signature, even though
                // prefix was read first.
                userProperties = getUserPropertiesByOrigin(appId, origin, withInternal, prefix);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            case 16: {
                String origin = parcel.readString();
                String prefix = parcel.readString();
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                // Codes 14 to 17 write whatever list the implementation returns, null included, so
                // a null list reaches the client as the -1 marker.
                userProperties = getConditionalUserProperties(origin, prefix, metadata);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            case 17: {
                String appId = parcel.readString();
                String origin = parcel.readString();
                String prefix = parcel.readString();
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                userProperties = getConditionalUserPropertiesByOrigin(appId, origin, prefix);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            case 18: {
                // Codes 4, 6, 18 and 20 share one shape: a single AppMetadata, a forwarded call
                // and a reply with nothing but the no-exception header.
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                initializeApp(metadata);
                reply.writeNoException();
                return true;
            }
            case 19: {
                // The Bundle is read before the metadata, and both are forwarded as read, without
                // validation here.
                Bundle parameters = (Bundle) com.google.android.gms.internal.measurement.H_2.a(parcel, Bundle.CREATOR);
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                setDefaultEventParameters(parameters, metadata);
                reply.writeNoException();
                return true;
            }
            case 20: {
                AppMetadata metadata = (AppMetadata) com.google.android.gms.internal.measurement.H_2.a(parcel, AppMetadata.CREATOR);
                com.google.android.gms.internal.measurement.H_2.b(parcel);
                resetAppData(metadata);
                reply.writeNoException();
                return true;
            }
            default:
                // Unknown codes return false without writing anything to the reply.
                return false;
        }
    }
}
