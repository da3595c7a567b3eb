package app.download;

/**
 * Holds no state; the marker argument is accepted and ignored.
 */
public final class NotificationHelper {
    public NotificationHelper(n9.g_2 marker) {
    }
}
