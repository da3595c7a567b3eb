package app.di.instance;

import checks.AppConfig;

public final class InstanceContextFactory {
    /**
     * The argument is ignored, and the class holds no state.
     */
    public InstanceContextFactory(AppConfig appConfig) {
    }
}
