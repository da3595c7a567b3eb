package app.injection;

import n9.g_2;

/**
 * Has no state. The constructor ignores its marker argument.
 */
public final class Companion {
    public Companion(g_2 marker) {
    }
}
