package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Success extends Response {
    /**
     * Success carries no state, so this one shared instance is enough to stand for every success.
     */
    public static final Success instance = new Success(null);

    public Success(DefaultConstructorMarker marker) {
        super(marker);
    }
}
