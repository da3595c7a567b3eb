package app.explorer.intent;

import app.lang.AppConfig;

public abstract class ViewEvent {
    /**
     * The AppConfig argument is neither stored nor read.
     */
    public ViewEvent(AppConfig appConfig) {
    }
}
