package app.briefcase;

import n9.AppConfig;

public final class BlankFileName extends FileNameResult {
    /**
     * Single shared instance, returned by sanitizeFileName for blank names.
     */
    public static final BlankFileName BLANK = new BlankFileName(null);

    public BlankFileName(AppConfig appConfig) {
        super(appConfig);
    }
}
