/*
 * Holds the dashboard SharedPreferences and rejects null at construction; loading the class
 * constructs one DefaultsMarker.
 */
package dashboard;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardPreferences {

    static {
        new DefaultsMarker(null);
    }

    public final SharedPreferences prefs;

    public DashboardPreferences(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "dashboardPrefs");
        this.prefs = prefs;
    }
}
