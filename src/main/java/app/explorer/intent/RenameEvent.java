package app.explorer.intent;

import app.lang.AppConfig;

public abstract class RenameEvent {
    /**
     * The AppConfig argument is ignored. PrepareRename passes null.
     */
    public RenameEvent(AppConfig appConfig) {
    }
}
