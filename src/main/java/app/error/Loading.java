package app.error;

/**
 * The state of a load that has started and has no result yet.
 */
public final class Loading extends ErrorHolder {
    public Loading() {
        super(null);
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
