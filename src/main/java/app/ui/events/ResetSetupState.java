package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * ScreenAction singleton without fields, exposed as INSTANCE. Equality falls back to object
 * identity.
 */
public final class ResetSetupState extends ScreenAction {
    public static final ResetSetupState INSTANCE;

    public ResetSetupState(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        ResetSetupState resetsetupstate= new ResetSetupState(null);
        INSTANCE= resetsetupstate;
    }
}
