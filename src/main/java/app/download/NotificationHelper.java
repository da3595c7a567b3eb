package app.download;

/**
 * Holds no state; the marker argument is accepted and ignored.
 */
public final class NotificationHelper {
    public NotificationHelper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
