package app.result;

import n9.g_2;

public final class Success extends Response {
    /**
     * Success has no fields, so this shared instance can stand for any success.
     */
    public static final Success instance = new Success(null);

    public Success(g_2 marker) {
        super(marker);
    }
}
