package app.prefs;

import internal.DefaultConstructorMarker;

/**
 * Stateless; the constructor ignores its marker, passed as null.
 */
public final class PrefsCompanion {
    public PrefsCompanion(DefaultConstructorMarker marker) {
    }
}
