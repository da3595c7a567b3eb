/*
 * Empty final class; its sole constructor takes a DefaultConstructorMarker.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsHolder {
    public AnalyticsHolder(DefaultConstructorMarker marker) {
    }
}
