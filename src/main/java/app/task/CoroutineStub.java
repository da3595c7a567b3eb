package app.task;

import n9.g_2;

/**
 * The marker argument is ignored and instances hold no state.
 */
public final class CoroutineStub {
    public CoroutineStub(g_2 marker) {
    }
}
