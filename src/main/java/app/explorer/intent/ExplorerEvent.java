package app.explorer.intent;

import app.lang.AppConfig;

public abstract class ExplorerEvent {
    /**
     * The AppConfig argument is neither stored nor read here.
     */
    public ExplorerEvent(AppConfig appConfig) {
    }
}
