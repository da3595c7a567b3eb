/*
 * EventBase singleton without fields, exposed as INSTANCE. It is matched by identity because
 * equals is not overridden.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorState extends EventBase {
    public static final ErrorState INSTANCE;

    public ErrorState(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        ErrorState errorstate= new ErrorState(null);
        INSTANCE= errorstate;
    }
}
