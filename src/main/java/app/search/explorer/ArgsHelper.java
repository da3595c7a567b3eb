package app.search.explorer;

public final class ArgsHelper {
    /**
     * Empty constructor. The marker argument is neither stored nor used.
     */
    public ArgsHelper(n9.g_2 marker) {
    }
}
