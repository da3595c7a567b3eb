/*
 * Bundles one of several unrelated background jobs into a Runnable. kind picks a case in run, and
 * first, second and third carry that job's inputs; their types change with kind and are cast
 * without checks. The jobs cover delivering a cast message to its namespace listener, running a
 * callable and posting its result, and toggling constraint proxy components. They also cover
 * applying a pending fragment view state, forwarding measurement events and properties to the
 * engine, fetching the app instance id, and sending default event parameters. Others log an error
 * event, step a fling, and pace report sends. Which constructor is used decides how its arguments
 * land in the three fields.
 */
package app.cast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.p0_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import app.behavior.ScrollingBehavior;
import app.castchannel.MessageChannel;
import app.castcore.MessageCallback;
import app.client.Checks;
import app.concurrent.ResultCallable;
import app.concurrent.ResultConsumer;
import app.dispatch.DispatchTask;
import app.logging.ReportLogger;
import app.measurement.AppMetadata;
import app.measurement.ConditionalProperty;
import app.measurement.ConfigStore;
import app.measurement.ConsentType;
import app.measurement.EngineClient;
import app.measurement.EventNames;
import app.measurement.EventParams;
import app.measurement.IMeasurementService;
import app.measurement.IdentityStore;
import app.measurement.LogChannel;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementConverter;
import app.measurement.MeasurementEngine;
import app.measurement.MeasurementEvent;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementServiceHandler;
import app.measurement.MeasurementUtils;
import app.measurement.PersistedConfig;
import app.measurement.ServiceConnector;
import app.measurement.UserProperty;
import app.reportdata.Report;
import app.reports.ReportQueue;
import app.tasks.TaskSource;
import app.time.DefaultClock;
import app.transition.ViewStateApplier;
import app.viewcompat.ViewCompatState;
import app.viewcompat.ViewPoster;
import app.worklog.ExplorerCommand;
import app.workutil.ComponentToggler;

import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.zzd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class EventTask implements Runnable {
    public final int kind;
    /**
     * These fields are mutable and untyped; each case reads them through the casts its kind
     * requires.
     */
    public Object third;
    public Object second;
    public Object first;

    /**
     * Sets kind 1 and leaves all three fields null, so first, second and third must be assigned
     * before run, which casts them and calls first.
     */
    public EventTask() {
        kind = 1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    MessageCallback callback;
                    // The lookup runs under the listener map's lock, but onMessage runs after the
                    // lock is released, so the lock is not held while the listener works. A
                    // message whose namespace has no listener is logged and dropped.
                    synchronized (((CastConnection) this.first).messageListeners) {
                        callback = (MessageCallback) ((CastConnection) this.first).messageListeners.get((String) this.second);
                    }
                    if (callback != null) {
                        String message = (String) this.third;
                        ((MessageChannel) callback).onMessage(message);
                    } else {
                        CastConnection.LOGGER.log("Discarded message for unknown namespace '%s'", (String) this.second);
                    }
                    return;
                }
            case 1:
                {
                    Object result = null;
                    try {
                        // The callable runs on the thread executing this task. Only the
                        // DispatchTask built from consumer and result is posted to the Handler, so
                        // it runs on that Handler's Looper thread.
                        result = ((ResultCallable) this.first).call();
                    } catch (Exception unused) {
                        // a failed call delivers a null result
                    }
                    ResultConsumer consumer = (ResultConsumer) this.second;
                    ((Handler) this.third).post(new DispatchTask(11, consumer, result));
                    return;
                }
            case 2:
                {
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                    Context context = (Context) this.second;
                    Intent intent = (Intent) this.first;
                    try {
                        // Each flag defaults to false when its extra is absent, so an intent
                        // without these extras disables all four proxy components.
                        boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                        boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                        boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                        boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                        ExplorerCommand.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: (BatteryNotLowProxy (" + booleanExtra + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), ");
                        ComponentToggler.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                        ComponentToggler.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                        ComponentToggler.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                        ComponentToggler.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                    } finally {
                        // The broadcast stays pending until finish is called. Placing it in
                        // finally makes sure it runs even when logging or toggling a component
                        // throws.
                        pendingResult.finish();
                    }
                    return;
                }
            case 3:
                {
                    ArrayList arrayList = (ArrayList) this.first;
                    p0_2 operation = (p0_2) this.second;
                    // The contains check makes a repeat run with the same operation do nothing
                    // unless the operation was added back. The first run removes the operation and
                    // applies its state.
                    if (arrayList.contains(operation)) {
                        arrayList.remove(operation);
                        ((androidx.fragment.app.i_2) this.third).getClass();
                        ViewStateApplier.apply(operation.c.S, operation.a);
                    }
                    return;
                }
            case 4:
                {
                    MeasurementServiceHandler handler = (MeasurementServiceHandler) this.third;
                    handler.engine.checkState();
                    ConditionalProperty property = (ConditionalProperty) this.first;
                    Object value = property.userProperty.getValue();
                    MeasurementEngine engine = handler.engine;
                    AppMetadata metadata = (AppMetadata) this.second;
                    // A null value in the wrapped user property is a removal request; any other
                    // value sets the conditional property.
                    if (value == null) {
                        engine.clearConditionalProperty(property, metadata);
                    } else {
                        engine.setConditionalProperty(property, metadata);
                    }
                    return;
                }
            case 5:
                {
                    MeasurementServiceHandler handler = (MeasurementServiceHandler) this.third;
                    handler.getClass();
                    MeasurementEvent event = (MeasurementEvent) this.first;
                    // _cmp events whose bundle has a _cis value of referrer broadcast or referrer
                    // API are logged as filtered. They are replaced by an _cmpx event with the
                    // same params, origin and timestamp, and that event is what flows on below. An
                    // empty or null params bundle skips the check.
                    boolean equals = "_cmp".equals(event.name);
                    MeasurementEngine engine = handler.engine;
                    if (equals) {
                        EventParams params = event.params;
                        if (params != null) {
                            BaseBundle bundle = params.bundle;
                            if (bundle.size() != 0) {
                                String string = bundle.getString("_cis");
                                if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                    MeasurementLog log = engine.getLog();
                                    String description = event.toString();
                                    log.verbose.log(description, "Event has been filtered ");
                                    event = new MeasurementEvent("_cmpx", event.params, event.origin, event.timestamp);
                                }
                            }
                        }
                    }
                    String eventName = event.name;
                    ConfigStore configStore = engine.configStore;
                    MeasurementConverter converter = engine.converter;
                    MeasurementEngine.checkRegistered(configStore);
                    AppMetadata metadata = (AppMetadata) this.second;
                    String packageName = metadata.packageName;
                    // The EES path is tried only when the package name is non-empty and a config
                    // exists for it with a nonzero o(). Every path below, like the fallback at the
                    // end, dispatches the event in some form.
                    if (!TextUtils.isEmpty(packageName)) {
                        I0_2 config = (I0_2) configStore.eesConfigs.getOrDefault(packageName, null);
                        if (config != null && config.o() != 0) {
                            LogChannel debug = engine.getLog().debug;
                            String key = metadata.packageName;
                            debug.log(key, "EES config found for");
                            ConfigStore configStore2 = engine.configStore;
                            MeasurementEngine.checkRegistered(configStore2);
                            P_2 evaluator = null;
                            if (!TextUtils.isEmpty(key)) {
                                evaluator = (P_2) configStore2.evaluatorCache.get(key);
                            }
                            if (evaluator != null) {
                                com.google.android.gms.internal.measurement.c_2 result = null;
                                // applied stays false when evaluation throws zzd, so an evaluation
                                // error falls back to dispatching the event unchanged.
                                boolean applied = false;
                                try {
                                    result = evaluator.c;
                                    MeasurementEngine.checkRegistered(converter);
                                    HashMap map = MeasurementConverter.toMap(event.params.copyBundle(), true);
                                    // The event name goes through the alias tables before
                                    // evaluation, and the raw name is kept when translate returns
                                    // null.
                                    String translated = EventNames.translate(eventName, EventNames.ALIASES, EventNames.NAMES);
                                    String name = translated == null ? eventName : translated;
                                    long timestamp = event.timestamp;
                                    applied = evaluator.b(new com.google.android.gms.internal.measurement.b_2(name, timestamp, map));
                                } catch (zzd unused) {
                                    MeasurementLog log = engine.getLog();
                                    String appId = metadata.appId;
                                    log.error.log(appId, eventName, "EES error. appId, eventName");
                                }
                                if (!applied) {
                                    engine.getLog().debug.log(eventName, "EES was not applied to event");
                                    handler.dispatchEvent(event, metadata);
                                    return;
                                }
                                // When result.b differs from result.a, the edited event is
                                // converted and dispatched in place of the original. Either way,
                                // each event in result.c is then converted and dispatched after it
                                // as an extra created event.
                                if (!result.b.equals(result.a)) {
                                    engine.getLog().debug.log(eventName, "EES edited event");
                                    MeasurementEngine.checkRegistered(converter);
                                    handler.dispatchEvent(MeasurementConverter.toEvent(result.b), metadata);
                                } else {
                                    handler.dispatchEvent(event, metadata);
                                }
                                if (!result.c.isEmpty()) {
                                    for (com.google.android.gms.internal.measurement.b_2 created : (ArrayList<com.google.android.gms.internal.measurement.b_2>) result.c) {
                                        MeasurementLog log = engine.getLog();
                                        String createdName = created.a;
                                        log.debug.log(createdName, "EES logging created event");
                                        MeasurementEngine.checkRegistered(converter);
                                        handler.dispatchEvent(MeasurementConverter.toEvent(created), metadata);
                                    }
                                }
                                return;
                            }
                            // A config without a cached evaluator logs that EES is not loaded and
                            // dispatches the event untouched.
                            engine.getLog().debug.log(key, "EES not loaded for");
                            handler.dispatchEvent(event, metadata);
                            return;
                        }
                    }
                    handler.dispatchEvent(event, metadata);
                    return;
                }
            case 6:
                {
                    MeasurementEngine engine = ((MeasurementServiceHandler) this.third).engine;
                    // checkState runs before logging, as in the property cases, and second is
                    // passed to logEvent unchanged.
                    engine.checkState();
                    engine.logEvent((MeasurementEvent) this.first, (String) this.second);
                    return;
                }
            case 7:
                {
                    MeasurementServiceHandler handler = (MeasurementServiceHandler) this.third;
                    handler.engine.checkState();
                    UserProperty property = (UserProperty) this.first;
                    Object value = property.getValue();
                    MeasurementEngine engine = handler.engine;
                    AppMetadata metadata = (AppMetadata) this.second;
                    // Same rule as kind 4 for a plain user property: a null value clears it and
                    // any other value sets it.
                    if (value == null) {
                        engine.clearUserProperty(property, metadata);
                    } else {
                        engine.setUserProperty(property, metadata);
                    }
                    return;
                }
            case 8:
                {
                    AtomicReference reference = (AtomicReference) this.first;
                    // The lock on the reference is held because notify in the finally block needs
                    // its monitor. A thread waiting on the same reference wakes once this block
                    // ends, whether the id was fetched, consent was denied, the service was
                    // missing or the call threw.
                    synchronized (reference) {
                        try {
                            PersistedConfig config = ((MeasurementContext) ((ServiceConnector) this.third).context).config;
                            MeasurementContext.requireInitialized(config);
                            if (config.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                ServiceConnector connector = (ServiceConnector) this.third;
                                IMeasurementService service = connector.service;
                                // With no bound service, only an error is logged and the reference
                                // keeps whatever value it held before.
                                if (service == null) {
                                    MeasurementLog log = ((MeasurementContext) connector.context).log;
                                    MeasurementContext.requireLog(log);
                                    log.error.log("Failed to get app instance id");
                                } else {
                                    AppMetadata metadata = (AppMetadata) this.second;
                                    ((AtomicReference) this.first).set(service.getAppInstanceId(metadata));
                                    String appInstanceId = (String) ((AtomicReference) this.first).get();
                                    // A null id from the service is stored in the reference but is
                                    // not cached or persisted, and recordActivity still runs.
                                    if (appInstanceId != null) {
                                        IdentityStore identity = ((MeasurementContext) ((ServiceConnector) this.third).context).identity;
                                        MeasurementContext.requireActive(identity);
                                        identity.cachedInstanceId.set(appInstanceId);
                                        PersistedConfig persisted = ((MeasurementContext) ((ServiceConnector) this.third).context).config;
                                        MeasurementContext.requireInitialized(persisted);
                                        persisted.instanceIdPref.store(appInstanceId);
                                    }
                                    ((ServiceConnector) this.third).recordActivity();
                                }
                            } else {
                                // Without analytics storage consent, the cached id, the persisted
                                // id and the reference are all cleared, so a denied request yields
                                // null.
                                MeasurementLog log = ((MeasurementContext) ((ServiceConnector) this.third).context).log;
                                MeasurementContext.requireLog(log);
                                log.warning.log("Analytics storage consent denied; will not get app instance id");
                                IdentityStore identity = ((MeasurementContext) ((ServiceConnector) this.third).context).identity;
                                MeasurementContext.requireActive(identity);
                                identity.cachedInstanceId.set(null);
                                PersistedConfig persisted = ((MeasurementContext) ((ServiceConnector) this.third).context).config;
                                MeasurementContext.requireInitialized(persisted);
                                persisted.instanceIdPref.store(null);
                                ((AtomicReference) this.first).set(null);
                            }
                        } catch (RemoteException e) {
                            // The reference is set only after getAppInstanceId returns, so a
                            // RemoteException leaves it unchanged.
                            MeasurementLog log = ((MeasurementContext) ((ServiceConnector) this.third).context).log;
                            MeasurementContext.requireLog(log);
                            log.error.log(e, "Failed to get app instance id");
                        } finally {
                            // wakes the thread waiting for the id
                            ((AtomicReference) this.first).notify();
                        }
                    }
                    return;
                }
            case 9:
                {
                    AppMetadata metadata = (AppMetadata) this.first;
                    W_2 receiver = (W_2) this.second;
                    ServiceConnector connector = (ServiceConnector) this.third;
                    MeasurementContext context = (MeasurementContext) connector.context;
                    // Does the same fetch as kind 8, but the result goes to receiver through
                    // sendResult in finally rather than through a shared reference. The receiver
                    // is called on each path: with the id on success, and with null on denial, a
                    // missing service or a RemoteException.
                    String appInstanceId = null;
                    try {
                        PersistedConfig config = context.config;
                        MeasurementContext.requireInitialized(config);
                        if (!config.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            MeasurementLog log = context.log;
                            MeasurementContext.requireLog(log);
                            log.warning.log("Analytics storage consent denied; will not get app instance id");
                            IdentityStore identity = context.identity;
                            MeasurementContext.requireActive(identity);
                            identity.cachedInstanceId.set(null);
                            PersistedConfig persisted = context.config;
                            MeasurementContext.requireInitialized(persisted);
                            persisted.instanceIdPref.store(null);
                        } else {
                            IMeasurementService service = connector.service;
                            if (service == null) {
                                MeasurementLog log = context.log;
                                MeasurementContext.requireLog(log);
                                log.error.log("Failed to get app instance id");
                            } else {
                                appInstanceId = service.getAppInstanceId(metadata);
                                if (appInstanceId != null) {
                                    IdentityStore identity = context.identity;
                                    MeasurementContext.requireActive(identity);
                                    identity.cachedInstanceId.set(appInstanceId);
                                    PersistedConfig persisted = context.config;
                                    MeasurementContext.requireInitialized(persisted);
                                    persisted.instanceIdPref.store(appInstanceId);
                                }
                                connector.recordActivity();
                            }
                        }
                    } catch (RemoteException e) {
                        MeasurementLog log = context.log;
                        MeasurementContext.requireLog(log);
                        log.error.log(e, "Failed to get app instance id");
                    } finally {
                        MeasurementUtils utils = context.utils;
                        MeasurementContext.requireInitialized(utils);
                        utils.sendResult(appInstanceId, receiver);
                    }
                    return;
                }
            case 10:
                {
                    AppMetadata metadata = (AppMetadata) this.first;
                    ServiceConnector connector = (ServiceConnector) this.third;
                    IMeasurementService service = connector.service;
                    MeasurementContext context = (MeasurementContext) connector.context;
                    // With no bound service, only an error is logged and the bundle is not sent.
                    if (service == null) {
                        MeasurementLog log = context.log;
                        MeasurementContext.requireLog(log);
                        log.error.log("Failed to send default event parameters to service");
                    } else {
                        try {
                            service.setDefaultEventParameters((Bundle) this.second, metadata);
                        } catch (RemoteException e) {
                            MeasurementLog log = context.log;
                            MeasurementContext.requireLog(log);
                            log.error.log(e, "Failed to send default event parameters to service");
                        }
                    }
                    return;
                }
            case 11:
                {
                    EngineClient client = (EngineClient) this.third;
                    MeasurementUtils utils = client.engine.getUtils();
                    MeasurementEngine engine = client.engine;
                    ((DefaultClock) engine.getClock()).getClass();
                    // The event's timestamp is System.currentTimeMillis; the clock above is cast
                    // and checked for null but not read.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Builds the error event from the bundle under the name _err with origin auto
                    // and that timestamp, then logs it with second.
                    MeasurementEvent event = utils.createEvent("_err", (Bundle) this.first, "auto", currentTimeMillis, false);
                    Checks.checkNotNull(event);
                    engine.logEvent(event, (String) this.second);
                    return;
                }
            case 12:
                {
                    // Runs one frame of a fling. While the scroller still has an offset to
                    // compute, the offset is set to its current Y and this same task is reposted
                    // for the next animation frame. Once computeScrollOffset returns false,
                    // onFlingFinished is called. A null child or scroller ends the loop without
                    // calling it.
                    View child = (View) this.second;
                    if (child != null) {
                        ScrollingBehavior behavior = (ScrollingBehavior) this.third;
                        OverScroller scroller = behavior.scroller;
                        if (scroller != null) {
                            boolean computeScrollOffset = scroller.computeScrollOffset();
                            CoordinatorLayout parent = (CoordinatorLayout) this.first;
                            if (computeScrollOffset) {
                                behavior.setScrollOffset(parent, child, behavior.scroller.getCurrY());
                                WeakHashMap weakHashMap = ViewCompatState.VIEW_CACHE;
                                ViewPoster.postOnAnimation(child, this);
                            } else {
                                behavior.onFlingFinished(parent, child);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Any kind not matched above lands here. It sends the report, resets the retry
                    // count, and then blocks this thread for a backoff delay before returning. The
                    // next task on the same thread therefore starts only after that delay.
                    ReportQueue queue = (ReportQueue) this.third;
                    Report report = (Report) this.first;
                    queue.sendReport(report, (TaskSource) this.second);
                    queue.metrics.retryCount.set(0);
                    // delayUnit is the spacing in milliseconds for ratePerMinute sends. For
                    // example, a rate of 10 gives 6000 ms, and with backoffBase 2 and an exponent
                    // of 3 the delay is 8 × 6000 = 48000 ms, logged as 48.00 s. An exponent of 10
                    // would give 6,144,000 ms, which is cut to 3,600,000.
                    double delayUnit = 60000.0 / queue.ratePerMinute;
                    double exponent = queue.backoffExponent();
                    // exponential backoff, capped at one hour
                    double min = Math.min(3.6E06, Math.pow(queue.backoffBase, exponent) * delayUnit);
                    ReportLogger logger = ReportLogger.INSTANCE;
                    StringBuilder sb = new StringBuilder("Delay for: ");
                    sb.append(String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0)));
                    sb.append(" s for report: ");
                    sb.append(report.getReportId());
                    logger.debug(sb.toString(), null);
                    try {
                        // The cast drops fractional milliseconds. An interrupt ends the sleep
                        // early and is caught here, so run returns normally.
                        Thread.sleep((long) min);
                    } catch (InterruptedException unused) {
                    }
                    return;
                }
        }
    }

    /**
     * Fixes kind 11, with each field holding the type that case 11 casts it to.
     */
    public EventTask(EngineClient third, String second, Bundle first) {
        kind = 11;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * General constructor: the arguments land in first, second and third in that order.
     */
    public EventTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The order differs from the constructor above: obj goes to third, obj2 to first and obj3 to
     * second.
     */
    public EventTask(Object obj, Object obj2, Object obj3, int i, boolean z) {
        this.kind = i;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }
}
