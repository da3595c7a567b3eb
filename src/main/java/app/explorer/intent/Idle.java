package app.explorer.intent;

public final class Idle extends ExplorerState {

    /**
     * Use INSTANCE. equals is not overridden, so separate instances compare unequal.
     */
    public static final Idle INSTANCE = new Idle(null);

    public Idle(n9.g_2 marker) {
        super(marker);
    }
}
