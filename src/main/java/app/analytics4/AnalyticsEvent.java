package app.analytics4;

import n9.g_2;

/**
 * Base of NamedEvent and ScreenEvent. The marker argument is ignored.
 */
public abstract class AnalyticsEvent {
    public AnalyticsEvent(g_2 marker) {
    }
}
