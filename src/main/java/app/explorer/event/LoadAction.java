package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A step of loading a screen's files: {@link Load} with the files, or {@link Finish} when loading
 * is over.
 */
public abstract class LoadAction {
    /** The marker carries nothing; subclasses pass null. */
    public LoadAction(DefaultConstructorMarker marker) {
    }
}
