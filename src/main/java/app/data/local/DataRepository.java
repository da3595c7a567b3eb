package app.data.local;

/**
 * The app's local data as the data helper reads it; LocalDataRepository is the one the injection
 * modules build.
 */
public interface DataRepository {
}
