package app.briefcase;

import n9.AppConfig;

/**
 * Holds no state, and the AppConfig argument is ignored.
 */
public final class EmptyStateHolder {
    public EmptyStateHolder(AppConfig appConfig) {
    }
}
