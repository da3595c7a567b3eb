package media.cast;

import java.util.ArrayList;

/**
 * e and i lead to onSessionStarted; m, o, q and v lead to onSessionEnded; j and p do nothing.
 */
public final class CastSessionListener implements z2.l_2 {

    public final CastManager castManager;

    public CastSessionListener(CastManager castManager){
        this.castManager = castManager;
    }

    @Override
    public final void e(z2.j_2 session, boolean wasSuspended) {
        castManager.onSessionStarted();
    }

    @Override
    public final void i(z2.j_2 session, String sessionId) {
        castManager.onSessionStarted();
    }

    @Override
    public final void j(z2.j_2 session, int status) {
    }

    @Override
    public final void m(z2.j_2 session) {
        castManager.onSessionEnded();
    }

    @Override
    public final void o(z2.j_2 session, int status) {
        castManager.onSessionEnded();
    }

    @Override
    public final void p(z2.j_2 session, String sessionId) {
    }

    @Override
    public final void q(z2.j_2 session, int status) {
        castManager.onSessionEnded();
    }

    @Override
    public final void s(z2.j_2 session) {
        CastManager castManager = this.castManager;
        // Sets sessionReady and calls onSessionStarted on listeners. This differs from e and i,
        // which end in onSessionReady.
        castManager.sessionReady = true;
        for (PlayerListener listener : (ArrayList<PlayerListener>) castManager.listeners) {
            listener.onSessionStarted();
        }
    }

    @Override
    public final void v(z2.j_2 session, int status) {
        castManager.onSessionEnded();
    }
}
