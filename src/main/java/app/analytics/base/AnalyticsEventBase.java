/*
 * A final subclass of AnalyticsBaseType that declares no members of its own.
 */
package app.analytics.base;

import app.analytics.core.AnalyticsBaseType;

public final class AnalyticsEventBase extends AnalyticsBaseType {
}
