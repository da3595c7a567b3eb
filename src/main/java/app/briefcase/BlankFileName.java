/*
 * Result for an empty or all-whitespace file name. sanitizeFileName returns the shared BLANK
 * instance for this case.
 */
package app.briefcase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlankFileName extends FileNameResult {
    public static final BlankFileName BLANK = new BlankFileName(null);

    public BlankFileName(DefaultConstructorMarker appConfig) {
        super(appConfig);
    }
}
