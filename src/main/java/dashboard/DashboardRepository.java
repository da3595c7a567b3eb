package dashboard;

import n9.l_2;

/**
 * Adds no methods, so anything CacheMode declares must already have a body.
 */
public final class DashboardRepository implements CacheMode {

    public final DashboardPreferences store;

    public DashboardRepository(DashboardPreferences dataStore) {
        l_2.f(dataStore, "dataStore");
        this.store = dataStore;
    }
}
