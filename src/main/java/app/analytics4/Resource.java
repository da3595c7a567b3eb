package app.analytics4;

import n9.g_2;

/**
 * Base of Failure and Loading. The marker argument is ignored.
 */
public abstract class Resource {
    public Resource(g_2 marker) {
    }
}
