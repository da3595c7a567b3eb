package dashboard;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds no methods, so anything DataSource declares must already have a body.
 */
public final class DashboardRepository implements DataSource {

    public final DashboardPreferences store;

    public DashboardRepository(DashboardPreferences dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.store = dataStore;
    }
}
