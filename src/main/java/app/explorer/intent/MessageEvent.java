package app.explorer.intent;

import app.lang.AppConfig;

public abstract class MessageEvent {
    /**
     * The AppConfig argument is ignored. Every subclass shown passes null.
     */
    public MessageEvent(AppConfig appConfig) {
    }
}
