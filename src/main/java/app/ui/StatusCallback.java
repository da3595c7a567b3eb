/*
 * Implements A2.l_2 for two kinds of target: with kind 0 the target is an a_2 and callbacks f, a,
 * d and c drive it, while b and g do nothing; with any other kind the target is a CastManager and
 * b, g, a, d and c all call unregisterListener, while f does nothing.
 */
package app.ui;

import A2.n_2;

import K2.L_2;

import media.cast.CastManager;
import media.cast.PlayerType;

public final class StatusCallback implements A2.l_2 {
    public final int kind;
    public final Object target;

    public StatusCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void doNothing() {
    }

    private final void ignore() {
    }

    private final void skip() {
    }

    /**
     * Removes this callback from session.h only when the player state is not None, or when it is
     * None and applyFocusTarget on the session's e() returns true; the L_2.d check runs before the
     * removal.
     */
    public final void unregisterListener() {
        CastManager castManager = (CastManager) this.target;
        PlayerType playerType = castManager.playerState;
        if (playerType != PlayerType.None || castManager.applyFocusTarget(castManager.getSession().e())) {
            n_2 session = castManager.getSession();
            session.getClass();
            L_2.d("Must be called from the main thread.");
            session.h.remove(this);
        }
    }

    @Override // A2.l_2
    public final void f() {
        if (this.kind != 0) {
            return;
        }
        ((a_2) this.target).G();
    }

    @Override // A2.l_2
    public final void b() {
        if (this.kind == 0) {
            return;
        }
        unregisterListener();
    }

    @Override // A2.l_2
    public final void g() {
        if (this.kind == 0) {
            return;
        }
        unregisterListener();
    }

    @Override // A2.l_2
    public final void a() {
        if (this.kind != 0) {
            unregisterListener();
        } else {
            ((a_2) this.target).F();
        }
    }

    @Override // A2.l_2
    public final void d() {
        if (this.kind != 0) {
            unregisterListener();
        } else {
            a_2 activity = (a_2) this.target;
            activity.b0.setText(activity.getResources().getString(2132082809));
        }
    }

    @Override // A2.l_2
    public final void c() {
        if (this.kind != 0) {
            unregisterListener();
            return;
        }
        a_2 activity = (a_2) this.target;
        n_2 client = activity.B();
        // With a B() client whose k() is true, s0 is cleared and E then G run; otherwise the
        // activity finishes unless s0 is set.
        if (client != null && client.k()) {
            activity.s0 = false;
            activity.E();
            activity.G();
            return;
        }
        if (activity.s0) {
            return;
        }
        activity.finish();
    }
}
