/*
 * Wraps a SharedPreferences instance given at construction, rejecting null, and keeps it in a
 * public final field.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {

    public final SharedPreferences prefs;

    // The companion instance is created but never kept.
    static {
        new PrefsCompanion(null);
    }

    public PreferencesStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }
}
