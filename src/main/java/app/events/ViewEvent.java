package app.events;

import n9.g_2;

/**
 * Common base for the view events; the constructor argument is never used.
 */
public abstract class ViewEvent {
    public ViewEvent(g_2 marker) {
    }
}
