package app.briefcase;

import n9.AppConfig;

public final class InvalidFileName extends FileNameResult {
    /**
     * Single shared instance, returned by sanitizeFileName.
     */
    public static final InvalidFileName INVALID = new InvalidFileName(null);

    public InvalidFileName(AppConfig appConfig) {
        super(appConfig);
    }
}
