/*
 * Applies a bundle of default event parameters on the measurement app. Each entry is validated and
 * merged into the stored defaults, and a null value removes that key. The result is trimmed to the
 * configured event parameter limit, saved to preferences, and then posted to the remote service
 * client as an EventTask with app metadata built by that client. A null bundle instead replaces
 * the stored defaults with an empty one and posts nothing.
 */
package app.measurement;

import android.os.Bundle;

import app.cast.EventTask;

import java.util.Iterator;
import java.util.TreeSet;

public final class DefaultParamsRunnable implements Runnable {
    public final MeasurementController host;
    public final Bundle params;

    public DefaultParamsRunnable(MeasurementController host, Bundle params) {
        this.host = host;
        this.params = params;
    }

    @Override
    public final void run() {
        MeasurementController controller = this.host;
        MeasurementApp app = (MeasurementApp) controller.app;
        Bundle bundle = this.params;
        if (bundle != null) {
            MeasurementApp.checkInitialized(app.preferences);
            // Entries are merged into the bundle read from preferences, so keys absent from the
            // incoming bundle stay as they were.
            Bundle defaults = app.preferences.defaultEventParams.get();
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = bundle.get(key);
                // Only null, String, Long and Double values get past this check; any other type is
                // logged and skipped, and error 27 goes to the error callback only when
                // isReportableValue accepts the value.
                if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                    MeasurementUtils utils = app.utils;
                    MeasurementApp.checkInitialized(utils);
                    if (MeasurementUtils.isReportableValue(value)) {
                        MeasurementUtils.reportError(controller.errorCallback, null, 27, null, null, 0);
                    }
                    Logger logger = app.logger;
                    MeasurementApp.checkActive(logger);
                    logger.warnLog.logWithArgs(key, value, "Invalid default event parameter type. Name, value");
                } else if (MeasurementUtils.isReservedName(key)) {
                    Logger logger = app.logger;
                    MeasurementApp.checkActive(logger);
                    logger.warnLog.logWithArg(key, "Invalid default event parameter name. Name");
                } else if (value == null) {
                    defaults.remove(key);
                } else {
                    MeasurementUtils utils = app.utils;
                    MeasurementApp.checkInitialized(utils);
                    // Values that fail isValidValue are dropped here without any warning from this
                    // method.
                    if (utils.isValidValue("param", key, 100, value)) {
                        utils.putValue(defaults, key, value);
                    }
                }
            }
            MeasurementApp.checkInitialized(app.utils);
            // The limit is checked after merging, so old and new keys count together against it.
            int limit = app.config.maxEventParams();
            if (defaults.size() > limit) {
                // For example, with a limit of 2 and keys c, a, b, the sorted order a, b, c keeps
                // a and b and removes c; error 26 and the warning are then issued once, not per
                // dropped key.
                int count = 0;
                // Keep the first keys in sorted order and drop the rest
                Iterator sortedKeys = new TreeSet(defaults.keySet()).iterator();
                // Iterating a TreeSet copy lets keys be removed from defaults without disturbing
                // the iteration.
                while (sortedKeys.hasNext()) {
                    String key = (String) sortedKeys.next();
                    count++;
                    if (count > limit) {
                        defaults.remove(key);
                    }
                }
                MeasurementApp.checkInitialized(app.utils);
                MeasurementUtils.reportError(controller.errorCallback, null, 26, null, null, 0);
                Logger logger = app.logger;
                MeasurementApp.checkActive(logger);
                logger.warnLog.log("Too many default event parameters set. Discarding beyond event parameter limit");
            }
            MeasurementApp.checkInitialized(app.preferences);
            // The trimmed bundle is saved before the remote client is touched, so the stored
            // defaults stay updated even if posting the task fails.
            app.preferences.defaultEventParams.set(defaults);
            RemoteServiceClient client = app.remoteClient();
            client.checkOnWorker();
            client.checkReady();
            AppMetadata metadata = client.buildAppMetadata(false);
            client.post(new EventTask(client, metadata, defaults, 10, false));
            return;
        }
        // Without a bundle, the stored defaults are cleared to an empty Bundle, and unlike the
        // branch above, nothing is posted to the remote client.
        MeasurementApp.checkInitialized(app.preferences);
        app.preferences.defaultEventParams.set(new Bundle());
    }
}
