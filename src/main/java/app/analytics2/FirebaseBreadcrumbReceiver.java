/*
 * Turns analytics events into breadcrumb log entries once a BreadcrumbHandler has been registered.
 * register stores the handler. logEvent then serializes the bundle and name to JSON, prefixes
 * "$A$:", takes the time elapsed since the handler's session started, and submits a
 * LogBreadcrumbTask to the session store's worker. Events logged before register are dropped.
 */
package app.analytics2;

import android.os.Bundle;

import breadcrumbs.BreadcrumbRegistrar;

import crashlogging.DebugLogger;

import crashreport.BreadcrumbHandler;
import crashreport.BreadcrumbSession;
import crashreport.BreadcrumbStore;

import crashtasks.LogBreadcrumbTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseBreadcrumbReceiver implements EventLogger, BreadcrumbRegistrar {
    /**
     * Stays null until register is called, and logEvent returns at once while it is null. Each
     * register call replaces it, so later events go to the newest handler.
     */
    public BreadcrumbHandler receiver;

    /**
     * Builds {"name": eventName, "parameters": {...}} with one entry per bundle key, or
     * "parameters": {} for an empty bundle. JSONObject.put throws JSONException for values it
     * rejects, such as NaN or infinite doubles.
     */
    public static String serializeEvent(Bundle bundle, String eventName) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str : bundle.keySet()) {
            jSONObject2.put(str, bundle.get(str));
        }
        jSONObject.put("name", eventName);
        jSONObject.put("parameters", jSONObject2);
        String string = jSONObject.toString();
        return string;
    }

    @Override // app.analytics2.EventLogger
    public void logEvent(Bundle bundle, String eventName) {
        BreadcrumbHandler breadcrumbHandler = this.receiver;
        if (breadcrumbHandler == null) {
            return;
        }
        try {
            String stringPlus = "$A$:" + serializeEvent(bundle, eventName);
            BreadcrumbSession breadcrumbSession = breadcrumbHandler.session;
            // The timestamp is relative to the session start: a start of 1000 and a current time
            // of 1500 gives 500 ms.
            long timestamp = System.currentTimeMillis() - breadcrumbSession.startTime;
            BreadcrumbStore breadcrumbStore = breadcrumbSession.store;
            LogBreadcrumbTask task = new LogBreadcrumbTask(breadcrumbStore, timestamp, stringPlus);
            breadcrumbStore.worker.submit(task);
        } catch (JSONException unused) {
            // A serialization failure loses only this event. It is logged and not rethrown.
            DebugLogger debugLogger = DebugLogger.logger;
            debugLogger.error("Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    @Override // breadcrumbs.BreadcrumbRegistrar
    public void register(BreadcrumbHandler receiver) {
        this.receiver = receiver;
        DebugLogger debugLogger = DebugLogger.logger;
        debugLogger.info("Registered Firebase Analytics event receiver for breadcrumbs", null);
    }
}
