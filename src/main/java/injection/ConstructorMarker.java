package injection;

import n9.g_2;

/**
 * The constructor ignores its argument; the class holds no state.
 */
public final class ConstructorMarker {
    public ConstructorMarker(g_2 config) {
    }
}
