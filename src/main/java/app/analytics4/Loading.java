package app.analytics4;

import n9.g_2;

public final class Loading extends Resource {
    /**
     * Loading does not override equals, so compare against this shared instance rather than new
     * ones.
     */
    public static final Loading LOADING = new Loading(null);

    public Loading(g_2 marker) {
        super(marker);
    }
}
