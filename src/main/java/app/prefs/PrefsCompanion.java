/*
 * Empty companion type whose constructor ignores its marker argument.
 */
package app.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrefsCompanion {
    public PrefsCompanion(DefaultConstructorMarker marker) {
    }
}
