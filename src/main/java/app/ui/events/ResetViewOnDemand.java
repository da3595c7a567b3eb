package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stateless ScreenAction shared as INSTANCE. A separately constructed object never equals it,
 * because equals is not overridden.
 */
public final class ResetViewOnDemand extends ScreenAction {
    public static final ResetViewOnDemand INSTANCE;

    public ResetViewOnDemand(DefaultConstructorMarker marker) {
        super(marker);
    }

    static {
        ResetViewOnDemand resetviewondemand= new ResetViewOnDemand(null);
        INSTANCE= resetviewondemand;
    }
}
