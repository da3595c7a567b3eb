package app.search.explorer;

public final class Companion2 {
    /**
     * Empty holder. The marker parameter is accepted and ignored.
     */
    public Companion2(n9.g_2 marker) {
    }
}
