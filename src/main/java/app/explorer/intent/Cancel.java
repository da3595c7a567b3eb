package app.explorer.intent;

import app.lang.AppConfig;

public final class Cancel extends ExplorerEvent {
    /**
     * Shared instance. There is no equals override, so compare against INSTANCE by identity.
     */
    public static final Cancel INSTANCE = new Cancel(null);

    public Cancel(AppConfig appConfig) {
        super(appConfig);
    }
}
