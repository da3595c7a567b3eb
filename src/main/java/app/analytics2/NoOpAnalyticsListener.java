/*
 * Implements AnalyticsListener by discarding each event bundle untouched and logging an info
 * message instead.
 */
package app.analytics2;

import android.os.Bundle;

import crashlogging.DebugLogger;

public final class NoOpAnalyticsListener implements AnalyticsListener {
    @Override // app.analytics2.AnalyticsListener
    public void handleEvent(Bundle bundle) {
        DebugLogger debugLogger = DebugLogger.logger;
        debugLogger.info("Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }
}
