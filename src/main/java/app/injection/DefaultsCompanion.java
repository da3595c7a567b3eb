package app.injection;

import n9.g_2;

/**
 * Has no state. The constructor ignores its marker argument.
 */
public final class DefaultsCompanion {
    public DefaultsCompanion(g_2 marker) {
    }
}
