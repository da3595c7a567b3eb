package app.briefcase;

import n9.AppConfig;

/**
 * Base type for the outcomes returned by FileNameUtils.sanitizeFileName.
 */
public abstract class FileNameResult {
    public FileNameResult(AppConfig appConfig) {
    }
}
