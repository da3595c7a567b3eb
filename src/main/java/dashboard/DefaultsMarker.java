package dashboard;

import n9.g_2;

public final class DefaultsMarker {

    /**
     * The argument is ignored; construction has no side effect.
     */
    public DefaultsMarker(g_2 config) {
    }
}
