package dashboard;

import android.content.SharedPreferences;

import n9.l_2;

public final class DashboardPreferences {

    static {
        // Passes null, which the DefaultsMarker constructor ignores.
        new DefaultsMarker(null);
    }

    public final SharedPreferences prefs;

    public DashboardPreferences(SharedPreferences prefs) {
        l_2.f(prefs, "dashboardPrefs");
        this.prefs = prefs;
    }
}
