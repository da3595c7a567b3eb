/*
 * Base type for the results of sanitizeFileName, such as BlankFileName and InvalidCharacters.
 */
package app.briefcase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FileNameResult {
    public FileNameResult(DefaultConstructorMarker appConfig) {
    }
}
