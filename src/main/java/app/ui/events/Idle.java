package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * DialogCommand singleton without fields, exposed as INSTANCE and compared by identity.
 */
public final class Idle extends DialogCommand {
    public static final Idle INSTANCE;

    public Idle(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        Idle idle= new Idle(null);
        INSTANCE= idle;
    }
}
