package app.context;

/**
 * Gateway that reports one analytics event. Each implementation casts the event to the family it
 * knows (backup, explorer, music or view events) and sends it on.
 */
public interface AnalyticsEventHandler {
    void track(Object event);
}
