package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * DialogCommand singleton with no state, shared as INSTANCE, and its equality is object identity.
 */
public final class Loading extends DialogCommand {
    public static final Loading INSTANCE;

    public Loading(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Loading loading= new Loading(null);
        INSTANCE= loading;
    }
}
