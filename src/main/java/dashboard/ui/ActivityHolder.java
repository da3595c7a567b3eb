/*
 * Holds a HomeDashboardActivity under the E3.j_2 and E3.o_2 types and adds no methods of its own.
 */
package dashboard.ui;

import com.calrizo.dashboard.ui.activity.HomeDashboardActivity;

public final class ActivityHolder implements E3.j_2, E3.o_2 {

    public final HomeDashboardActivity activity;

    public ActivityHolder(HomeDashboardActivity activity) {
        this.activity = activity;
    }
}
