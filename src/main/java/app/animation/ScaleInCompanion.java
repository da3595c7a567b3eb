package app.animation;

import n9.g_2;

public final class ScaleInCompanion {

    /**
     * Has no members; the marker parameter is ignored and may be null.
     */
    public ScaleInCompanion(g_2 marker) {}
}
