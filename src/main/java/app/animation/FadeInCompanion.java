package app.animation;

import n9.g_2;

public final class FadeInCompanion {

    /**
     * Has no members; the marker parameter is ignored and may be null.
     */
    public FadeInCompanion(g_2 marker) {}
}
