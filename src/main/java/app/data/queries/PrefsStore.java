/*
 * Holds one SharedPreferences instance, rejecting null at construction; loading the class also
 * builds an unused Companion.
 */
package app.data.queries;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    static {
        new Companion(null);
    }

    public final SharedPreferences prefs;

    public PrefsStore(SharedPreferences sharedPreferences) {
        // Throws a Kotlin null-parameter exception naming "prefs" when passed null.
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }
}
