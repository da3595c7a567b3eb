/*
 * The FileNameResult subclass with no fields of its own, so callers can share the single VALID
 * instance.
 */
package app.briefcase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValidFileName extends FileNameResult {
    /**
     * Single shared instance, returned by sanitizeFileName.
     */
    public static final ValidFileName VALID = new ValidFileName(null);

    public ValidFileName(DefaultConstructorMarker appConfig) {
        super(appConfig);
    }
}
