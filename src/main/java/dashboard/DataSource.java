package dashboard;

/**
 * The dashboard's local data (its preferences); DashboardRepository is the one the injection
 * modules build.
 */
public interface DataSource {
}
