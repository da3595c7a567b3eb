package app.data.queries;

import runtime.AppConfig;

/**
 * Holds no state; the AppConfig argument is ignored, so null is accepted.
 */
public final class Companion {
    public Companion(AppConfig appConfig) {
    }
}
