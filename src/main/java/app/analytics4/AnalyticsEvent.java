/*
 * Abstract base type for the events passed to ViewAnalyticsTracker.trackEvent.
 */
package app.analytics4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AnalyticsEvent {
    public AnalyticsEvent(DefaultConstructorMarker marker) {
    }
}
