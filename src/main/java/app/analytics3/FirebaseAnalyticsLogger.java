/*
 * Forwards app analytics events to Firebase Analytics. track casts the incoming object to
 * AnalyticsEvent, logs a screen event under its own name with its source page, and logs a named
 * event with no parameters.
 */
package app.analytics3;

import app.analytics4.AnalyticsEvent;
import app.analytics4.NamedEvent;
import app.analytics4.ScreenEvent;
import app.context.AnalyticsEventHandler;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsLogger implements AnalyticsEventHandler {
    public final FirebaseAnalytics analytics;

    public FirebaseAnalyticsLogger(FirebaseAnalytics firebaseAnalytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.analytics = firebaseAnalytics;
    }

    @Override
    public void track(Object obj) {
        // The cast throws ClassCastException for anything that is not an AnalyticsEvent. Events of
        // any other AnalyticsEvent subtype match neither check below and are not logged.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        boolean z = analyticsEvent instanceof ScreenEvent;
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        if (z) {
            kotlin.Pair[] pairArr = new kotlin.Pair[1];
            ScreenEvent screenEvent = (ScreenEvent) analyticsEvent;
            pairArr[0] = new kotlin.Pair("SourcePage", screenEvent.sourcePage);
            // The event is logged under the screen's own name, with a bundle holding one
            // "SourcePage" entry set to the screen's sourcePage.
            firebaseAnalytics.logEvent(screenEvent.name, BundleKt.bundleOf(pairArr));
            return;
        }
        if (analyticsEvent instanceof NamedEvent) {
            // An empty Bundle with initial capacity 0 is passed, so named events carry no
            // parameters.
            firebaseAnalytics.logEvent(((NamedEvent) analyticsEvent).name, new Bundle(0));
        }
    }
}
