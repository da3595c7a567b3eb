package app.error;

/**
 * The state of a load that has started and has no result yet.
 */
public final class Loading extends ErrorHolder {
    /** The text the loading screen shows meanwhile (a string resource id), 0 for none. */
    public int message;

    public Loading() {
        super(null);
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
