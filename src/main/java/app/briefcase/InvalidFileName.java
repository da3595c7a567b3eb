package app.briefcase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InvalidFileName extends FileNameResult {
    /**
     * Single shared instance, returned by sanitizeFileName.
     */
    public static final InvalidFileName INVALID = new InvalidFileName(null);

    public InvalidFileName(DefaultConstructorMarker appConfig) {
        super(appConfig);
    }
}
